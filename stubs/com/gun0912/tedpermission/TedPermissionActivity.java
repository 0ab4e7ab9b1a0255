// Stand-in for TedPermission's own activity: asks the system for a request's permissions,
// hands the answer to its listener and finishes.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class TedPermissionActivity extends Activity {
    /** The request that this activity asks for. */
    private static String[] permissions;
    private static CharSequence deniedMessage;
    private static PermissionListener listener;

    public static void startActivity(String[] permissions, CharSequence deniedMessage, PermissionListener listener) {
        TedPermissionActivity.permissions = permissions;
        TedPermissionActivity.deniedMessage = deniedMessage;
        TedPermissionActivity.listener = listener;
        Context app = ActivityThread.currentApplication();
        app.startActivity(new Intent(app, TedPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        finish();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        if (grantResults.length > 0 && denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            // Shown as a toast here, where TedPermission shows the denied message in a dialog.
            Toast.makeText(this, deniedMessage, Toast.LENGTH_LONG).show();
            listener.onPermissionDenied(denied);
        }
    }
}
