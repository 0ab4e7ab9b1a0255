/*
 * Dialog button handler that starts one runtime request for coarse and fine location through
 * TedPermission. The result goes to a HomeLocationGrantHandler built around a
 * PermissionResultCallback that holds the fragment. A denial shows the fixed denied message. The
 * which argument is ignored, so any button using this listener starts the request.
 */
package app.home2;

import android.content.DialogInterface;

import com.gun0912.tedpermission.normal.TedPermission;

import app.home.HomeLocationGrantHandler;

public final class LocationPermissionRequestClick implements android.content.DialogInterface.OnClickListener
{
	public final HomeFragment owner;

	public LocationPermissionRequestClick(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
        PermissionResultCallback callback = new PermissionResultCallback(owner);
        TedPermission.Builder gpsHandler = TedPermission.create();
        gpsHandler.setPermissionListener(new HomeLocationGrantHandler(callback));
        gpsHandler.setDeniedMessage("If you reject location permission, you can not use this service.");
        gpsHandler.setPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        gpsHandler.check();
	}
}
