/*
 * Runs the app under Robolectric on a 480x800dp screen: after AppTest.host() it launches the
 * package's launcher activity, waits for it to start another activity, builds MainActivity from
 * that intent and waits for its themes to load. Each screen is printed as its visible texts and
 * saved as a PNG under target/, and then the ad state is printed.
 */
package theme.typany.com.themepkg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;

/** Starts the app on the theme server stand-in: mvn -q test -Dtest=Start */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
public class Start {
	@org.junit.Test
	public void run() throws Exception {
		new AppTest().host();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(R.class.getPackage().getName());
		// The launcher class is looked up by name from the intent, and setup() takes it through
		// create, start and resume.
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		show(splash, "splash");
		AppTest.await(() -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTest.started(splash)).setup().get();
		AppTest.await(() -> AppTest.grid(main).themes != null);
		show(main, "main");
		System.out.println("banner ad shows: " + main.adView.isShown() + ", header ad views: "
				+ ((ViewGroup) AppTest.header(main, R.id.ads_container)).getChildCount());
	}

	private static void show(Activity activity, String name) throws Exception {
		// The sleep gives background threads time to finish, and idling the main looper then runs
		// the callbacks they posted before the views are read.
		Thread.sleep(1000);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		View root = activity.getWindow().getDecorView();
		System.out.println(name + " screen, " + activity.getTitle() + ":" + texts(root));
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(shot));
		try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static String texts(View view) {
		// Depth-first walk: each shown TextView, buttons included, adds its text on a new line
		// indented two spaces, so a title above a button gives "\n  Title\n  Button".
		String texts = view.isShown() && view instanceof TextView ? "\n  " + ((TextView) view).getText() : "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts += texts(((ViewGroup) view).getChildAt(i));
		}
		return texts;
	}
}
