package theme.typany.com.themepkg.c;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.Utils.t;

public class c extends d {
    public c() {
        super(R.string.apply);
    }

    @Override
    void a(a button) {
        button.b.startActivity(t.c());
    }
}
