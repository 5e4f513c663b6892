package theme.typany.com.themepkg.UI;

import android.content.Intent;

public class g extends android.text.style.ClickableSpan {
	private final String a;

	public g(String url) {
		a = url;
	}

	@Override
	public void onClick(android.view.View widget) {
		widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(a)));
	}
}
