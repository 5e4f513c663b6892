/*
 * Button state whose click starts the keyboard's apply-theme intent built by ThemeUtils.
 */
package theme.typany.com.themepkg.c;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class ApplyState extends ButtonState {
	public ApplyState() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.apply);
	}

	@Override
	void run(ActionButton button) {
		button.context.startActivity(ThemeUtils.applyIntent());
	}
}
