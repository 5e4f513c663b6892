package theme.typany.com.themepkg.c;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;

public class o extends j {
    public o() {
        super(R.string.update);
    }
}
