package theme.typany.com.themepkg.c;

public abstract class d {
	final int a;

	d(int label) {
		a = label;
	}

	abstract void a(a button);
}
