// Stand-in for androidx.core's AppOpsManagerCompat API 29 helpers under the name R8 gave them (appops):
// the AppOpsManager service and the package name ops are checked for; hands on to the platform.
package appops;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    }

    public static String getAttributionTag(Context context) {
        return context.getOpPackageName();
    }
}
