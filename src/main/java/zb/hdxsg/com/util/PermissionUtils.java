/*
 * Checks whether the app or its caller holds every permission named.
 */
package zb.hdxsg.com.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class PermissionUtils {
    /**
     * check app has permission or not
     *
     * @return true if has all permissions
     */
    public static boolean hasPermission(Context context, String... permissions) {
        // Stops at the first denied permission and logs only that one; an empty argument list
        // returns true.
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) == PackageManager
                    .PERMISSION_DENIED) {
                Log.w("Permission Check", "lack of permission: " + permission);
                return false;
            }
        }
        return true;
    }
}
