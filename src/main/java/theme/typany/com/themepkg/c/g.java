package theme.typany.com.themepkg.c;

public class g extends d {
	public g() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.allow_storage);
	}

	@Override
	void a(a button) {
		android.support.v4.app.ActivityCompat.requestPermissions((android.app.Activity) button.b, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
	}
}
