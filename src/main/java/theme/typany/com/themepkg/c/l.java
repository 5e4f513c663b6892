package theme.typany.com.themepkg.c;

import android.content.Intent;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class l extends d {
	public l() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.install);
	}

	@Override
	void a(a button) {
		button.b.startActivity(new Intent(Intent.ACTION_VIEW)
				.setDataAndType(android.net.Uri.fromFile(ThemeUtils.keyboardFile()), "application/vnd.android.package-archive"));
	}
}
