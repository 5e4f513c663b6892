package theme.typany.com.themepkg.Utils;

public class k {
	public static final String a = "keyboard_installed";
	public static final String b = "keyboard_missing";
	public static final String f = "share";
	public static final String k = "no_storage_no_keyboard";
}
