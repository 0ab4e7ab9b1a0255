/*
 * Applies the outcome of the background location request started by HomeLocationGrantHandler to
 * the owning screen. On grant it hides the permission warning and calls
 * onLocationPermissionGranted; on denial it shows the warning and hides the content.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

import app.home2.PermissionResultCallback;

public final class HomeLocationHandler implements PermissionListener {

    public final LocationPermissions.PermissionHost host;

    public HomeLocationHandler(LocationPermissions.PermissionHost host) {
        this.host = host;
    }

    @Override
    public final void onPermissionGranted() {
        // The host must be a PermissionResultCallback, or this cast throws ClassCastException.
        PermissionResultCallback callback = (PermissionResultCallback) host;
        Log.d("kid_home", "___izin verildi");
        callback.owner.permissionWarningLayout.setVisibility(View.GONE);
        callback.owner.onLocationPermissionGranted();
    }

    @Override
    public final void onPermissionDenied(List<String> deniedPermissions) {
        PermissionResultCallback callback = (PermissionResultCallback) host;
        Log.d("kid_home", "___izin verilmedi");
        callback.owner.permissionWarningLayout.setVisibility(View.VISIBLE);
        callback.owner.contentLayout.setVisibility(View.GONE);

    }

}
