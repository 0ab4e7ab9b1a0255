/*
 * Runnable that redraws the kid code in HomeFragment with forceShow false, so it never makes the
 * progress bar visible.
 */
package app.home2;

public final class KidCodeRefresher implements Runnable
{
	public final HomeFragment owner;

	public KidCodeRefresher(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void run()
	{
		owner.updateKidCode(false);
	}
}
