/*
 * Groups four string constants used as event names; each constant's value is its own name in lower
 * case.
 */
package theme.typany.com.themepkg.Utils;

public class Events {
	public static final String KEYBOARD_INSTALLED = "keyboard_installed";
	public static final String KEYBOARD_MISSING = "keyboard_missing";
	public static final String SHARE = "share";
	public static final String NO_STORAGE_NO_KEYBOARD = "no_storage_no_keyboard";
}
