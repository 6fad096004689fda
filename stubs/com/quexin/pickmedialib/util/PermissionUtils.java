/*
 * Stand-in for the media-picker library's permission helper (not served): asks the system for the
 * permissions that are not held yet and calls back once all of them are granted. The description
 * names what the permissions are for; it is shown when they are refused.
 */
package com.quexin.pickmedialib.util;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();
    }

    public static void requestPermissions(FragmentActivity activity, String description,
                                          PermissionCallback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions:" + description,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        Toast.makeText(activity, "未授予" + description + "所需权限", Toast.LENGTH_SHORT).show();
                    }
                });
        launcher[0].launch(permissions);
    }
}
