/*
 * Makes grid position 0, the header, span two columns and each other position one.
 */
package theme.typany.com.themepkg;

final class HeaderSpanSizeLookup extends android.support.v7.widget.GridLayoutManager.SpanSizeLookup {
	HeaderSpanSizeLookup(MainActivity activity) {
	}

	@Override
	public int getSpanSize(int position) {
		return position == 0 ? 2 : 1;
	}
}
