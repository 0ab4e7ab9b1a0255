// Stand-in for TedPermission's request: when a permission is missing, its own activity
// (TedPermissionActivity) asks the system, and grant or denial goes to the listener.
package com.gun0912.tedpermission.normal;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.TedPermissionUtil;

public class TedPermission {
    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private PermissionListener listener;
        private String[] permissions;
        private CharSequence deniedMessage;

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** The message shown on denial. */
        public Builder setDeniedMessage(CharSequence deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public void check() {
            // An unset permissions array or listener ends in a NullPointerException here, perhaps
            // only later in the activity, where TedPermission throws IllegalArgumentException up
            // front.
            if (TedPermissionUtil.isGranted(permissions)) {
                listener.onPermissionGranted();
            } else {
                TedPermissionActivity.startActivity(permissions, deniedMessage, listener);
            }
        }
    }
}
