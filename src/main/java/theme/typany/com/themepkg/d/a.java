package theme.typany.com.themepkg.d;

public class a {
	public final String a, b, c;

	public a(String name, String pkg, String image) {
		a = name;
		b = pkg;
		c = image;
	}
}
