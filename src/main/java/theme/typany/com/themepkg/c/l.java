package theme.typany.com.themepkg.c;

import android.content.Intent;
import android.net.Uri;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.Utils.t;

public class l extends d {
    public l() {
        super(R.string.install);
    }

    @Override
    void a(a button) {
        button.b.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(t.e()), "application/vnd.android.package-archive"));
    }
}
