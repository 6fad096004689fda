/*
 * Stand-in for XXPermissions (not served): isGranted tells whether a permission is granted;
 * startPermissionActivity opens the app's permission settings, from which the screen returns with
 * REQUEST_CODE.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public final class XXPermissions {
    public static final int REQUEST_CODE = 1025;

    private XXPermissions() {
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void startPermissionActivity(Activity activity, String permission) {
        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)), REQUEST_CODE);
    }
}
