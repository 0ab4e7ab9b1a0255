/*
 * Runnable that redraws the parent code in HomeFragment with forceShow false, so it never makes
 * the progress bar visible.
 */
package app.home2;

public final class ParentCodeRefresher implements Runnable
{
	public final HomeFragment owner;

	public ParentCodeRefresher(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void run()
	{
		owner.updateParentCode(false);
	}
}
