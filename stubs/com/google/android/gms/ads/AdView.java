/* AdMob stand-in: an ad view that shows a plain placeholder of its size. */
package com.google.android.gms.ads;

import android.graphics.Color;

public class AdView extends android.widget.TextView {
	private AdListener listener;

	public AdView(android.content.Context context) {
		super(context);
		setText("Ad");
		setGravity(android.view.Gravity.CENTER);
		setBackgroundColor(Color.rgb(255, 236, 160));
		setTextColor(Color.BLACK);
	}

	public void setAdSize(AdSize size) {
		setMinimumHeight(size.height);
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		request.load(listener);
	}
}
