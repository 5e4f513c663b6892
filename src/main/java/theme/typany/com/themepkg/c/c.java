package theme.typany.com.themepkg.c;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class c extends d {
	public c() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.apply);
	}

	@Override
	void a(a button) {
		button.b.startActivity(ThemeUtils.applyIntent());
	}
}
