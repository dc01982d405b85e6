// Stand-in for androidx.core's AppOpsManagerCompat API 23 helpers under the name R8 gave them (appops): the op
// of a permission, the AppOpsManager service and the proxy op check; hands on to the platform.
package appops;

import android.app.AppOpsManager;
import android.content.Context;

public final class PermissionOps {
    private PermissionOps() {
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static Object getAppOpsService(Context context) {
        return context.getSystemService(Context.APP_OPS_SERVICE);
    }

    public static int checkOpNoThrow(AppOpsManager appOps, String op, String proxiedPackageName) {
        return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
