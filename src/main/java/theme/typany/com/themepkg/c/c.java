package theme.typany.com.themepkg.c;

public class c extends d {
	public c() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.apply);
	}

	@Override
	void a(a button) {
		button.b.startActivity(theme.typany.com.themepkg.Utils.t.c());
	}
}
