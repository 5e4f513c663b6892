/*
 * Immutable record of a suggested theme's name, package name and image location.
 */
package theme.typany.com.themepkg.d;

public class SuggestedTheme {
	public final String name, pkg, image;

	public SuggestedTheme(String n, String p, String i) {
		name = n;
		pkg = p;
		image = i;
	}
}
