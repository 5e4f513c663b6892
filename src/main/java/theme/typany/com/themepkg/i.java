package theme.typany.com.themepkg;

import android.support.v7.widget.GridLayoutManager;

final class i extends GridLayoutManager.SpanSizeLookup {
    i(MainActivity activity) {
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
