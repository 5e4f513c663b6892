/*
 * Runs the same download as DownloadState, labelled update instead.
 */
package theme.typany.com.themepkg.c;

public class UpdateState extends DownloadState {
	public UpdateState() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.update);
	}
}
