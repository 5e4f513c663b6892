/* Stand-in for the AVLoadingIndicatorView library (not served): the platform's indeterminate ProgressBar. */
package com.wang.avi;

import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
	public AVLoadingIndicatorView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public void show() {
		setVisibility(VISIBLE);
	}
}
