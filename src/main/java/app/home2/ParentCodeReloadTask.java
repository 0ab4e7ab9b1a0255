/*
 * Runnable that reruns refreshPermissionViews, updating the location, GPS and battery cards and
 * the status icon.
 */
package app.home2;

public final class ParentCodeReloadTask implements Runnable
{
	public final HomeFragment owner;

	public ParentCodeReloadTask(HomeFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.refreshPermissionViews();
	}
}
