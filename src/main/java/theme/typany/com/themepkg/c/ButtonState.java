/*
 * Base state holding a label string resource and the click action.
 */
package theme.typany.com.themepkg.c;

public abstract class ButtonState {
	final int label;

	ButtonState(int l) {
		label = l;
	}

	abstract void run(ActionButton button);
}
