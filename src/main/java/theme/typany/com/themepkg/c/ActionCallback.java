/*
 * Callback through which a failed action reports its error message.
 */
package theme.typany.com.themepkg.c;

public interface ActionCallback {
	void reset(String error);
}
