/*
 * Button state whose click opens the downloaded keyboard APK through ACTION_VIEW, with a file URI
 * and the package-archive MIME type.
 */
package theme.typany.com.themepkg.c;

import android.content.Intent;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class InstallState extends ButtonState {
	public InstallState() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.install);
	}

	@Override
	void run(ActionButton button) {
		button.context.startActivity(new Intent(Intent.ACTION_VIEW)
				.setDataAndType(android.net.Uri.fromFile(ThemeUtils.keyboardFile()), "application/vnd.android.package-archive"));
	}
}
