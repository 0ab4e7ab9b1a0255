// Stand-in for the permission library's own activity: asks the system for a request's permissions,
// hands the answer to its listener and finishes.
package q6;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

public final class PermissionActivity extends Activity {
    private a_2 request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = a_2.asking;
        requestPermissions(request.c, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            request.b.a();
        } else {
            Toast.makeText(this, request.d, Toast.LENGTH_LONG).show();
            request.b.b();
        }
    }
}
