package theme.typany.com.themepkg.c;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;

public class g extends d {
    public g() {
        super(R.string.allow_storage);
    }

    @Override
    void a(a button) {
        ActivityCompat.requestPermissions((Activity) button.b, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }
}
