/*
 * Holds a HomeFragment as the LocationPermissions.PermissionHost given to HomeLocationGrantHandler
 * when location permission is requested.
 */
package app.home2;

import app.home.LocationPermissions;

public final class PermissionResultCallback implements LocationPermissions.PermissionHost
{
	public final HomeFragment owner;

	public PermissionResultCallback(HomeFragment fragment)
	{
		owner = fragment;
	}
}
