package theme.typany.com.themepkg.ads.c;

/** Runs the native ad loader. */
public class b implements Runnable {
    private final a a;

    public b(a loader) {
        a = loader;
    }

    @Override
    public void run() {
        a.a();
    }
}
