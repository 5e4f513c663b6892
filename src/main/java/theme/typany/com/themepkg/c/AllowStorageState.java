/*
 * Button state labelled allow_storage. Its click asks the hosting activity for the write-storage
 * permission with request code 0, so the context must be an Activity.
 */
package theme.typany.com.themepkg.c;

public class AllowStorageState extends ButtonState {
	public AllowStorageState() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.allow_storage);
	}

	@Override
	void run(ActionButton button) {
		android.support.v4.app.ActivityCompat.requestPermissions((android.app.Activity) button.context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
	}
}
