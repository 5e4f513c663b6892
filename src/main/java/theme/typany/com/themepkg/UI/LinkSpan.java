/*
 * Clickable text span that opens its stored URL with an ACTION_VIEW intent, started from the
 * clicked widget's context.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;

public class LinkSpan extends android.text.style.ClickableSpan {
	private final String url;

	public LinkSpan(String u) {
		url = u;
	}

	@Override
	public void onClick(android.view.View widget) {
		widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
	}
}
