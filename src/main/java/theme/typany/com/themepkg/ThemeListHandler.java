/*
 * Main-thread handler for the theme list result. It always hides the loading view first. Code 0
 * passes the list to the activity, and any other code shows the no-network layout.
 */
package theme.typany.com.themepkg;

import android.view.View;

final class ThemeListHandler extends android.os.Handler {
	private final MainActivity activity;

	ThemeListHandler(MainActivity a) {
		// Binding to the main looper keeps the view changes on the UI thread, whichever thread
		// sends the message.
		super(android.os.Looper.getMainLooper());
		activity = a;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(android.os.Message msg) {
		activity.mLoading.setVisibility(View.GONE);
		if (msg.what == 0) {
			activity.notifyToShowData((java.util.List<theme.typany.com.themepkg.d.SuggestedTheme>) msg.obj);
		} else {
			activity.mNoNetworkLayout.setVisibility(View.VISIBLE);
		}
	}
}
