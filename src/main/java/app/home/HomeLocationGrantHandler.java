/*
 * Handles the result of the foreground location permission request for a home screen. When the
 * permission is granted on Android 10 or later, it starts a second request for background location
 * and lets HomeLocationHandler apply that result. On older versions, or on denial, it updates the
 * owner's layouts directly. Denial shows the permission warning and hides the content.
 */
package app.home;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;

import app.home2.PermissionResultCallback;

public final class HomeLocationGrantHandler implements PermissionListener {

    public final LocationPermissions.PermissionHost host;

    /**
     * The owner is stored as a PermissionHost and cast back to PermissionResultCallback to reach
     * its owner's views.
     */
    public HomeLocationGrantHandler(PermissionResultCallback owner) {
        host = owner;
    }

    @Override
    public final void onPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            LocationPermissions.PermissionHost host = this.host;
            TedPermission.Builder request = TedPermission.create();
            // From Android 10 on, background location is requested separately
            request.setPermissionListener(new HomeLocationHandler(host));
            String string = "If you reject location permission, you can not use this service.";
            request.setDeniedMessage(string);
            String[] permission = {"android.permission.ACCESS_BACKGROUND_LOCATION"};
            request.setPermissions(permission);
            // The warning layout stays as it is until the background request reports back.
            request.check();

        } else {
            PermissionResultCallback callback = (PermissionResultCallback) host;
            Log.d("kid_home", "___izin verildi");
            callback.owner.permissionWarningLayout.setVisibility(View.GONE);
            callback.owner.onLocationPermissionGranted();
        }
    }


    @Override
    public final void onPermissionDenied(List<String> deniedPermissions) {
        PermissionResultCallback callback = (PermissionResultCallback) host;
        Log.d("kid_home", "___izin verilmedi");
        callback.owner.permissionWarningLayout.setVisibility(View.VISIBLE);
        callback.owner.contentLayout.setVisibility(View.GONE);
    }

}
