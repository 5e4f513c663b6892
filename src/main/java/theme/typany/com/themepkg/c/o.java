package theme.typany.com.themepkg.c;

public class o extends j {
	public o() {
		super(pony.unicorn.cute.rainbow.typany.u7000000697.R.string.update);
	}
}
