package theme.typany.com.themepkg.c;

/** A state of the action button: its label and its action on a tap. */
public abstract class d {
    final int a;

    d(int label) {
        a = label;
    }

    abstract void a(a button);
}
