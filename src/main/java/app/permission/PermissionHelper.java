/*
 * Permission checks that combine the runtime permission result with the matching app op, plus a
 * lazily created SharedPreferences used by two put helpers. checkSelfPermission passes the calling
 * process's own pid, uid and package name into checkPermission. The preferences are created once
 * under the class lock and kept in a static field that all callers share, in device-protected
 * storage on API 24 and later.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import appops.AppOpsHelper;
import appops.PermissionOps;

import j$.util.Objects;

public abstract class PermissionHelper {

    public static SharedPreferences sharedPreferences;

    public abstract String getTag();

    /**
     * Returns PERMISSION_DENIED, PERMISSION_GRANTED, or -2 when the permission is granted but the
     * app op mode is not MODE_ALLOWED. Below API 23, or when the permission has no op, a granted
     * permission is returned as granted.
     */
    public static int checkPermission(Context context, String permission, String attributionTag, int pid, int uid) {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        } else {
            String op;
            if (Build.VERSION.SDK_INT >= 23) {
                op = PermissionOps.permissionToOp(permission);
            } else {
                op = null;
            }
            if (op != null) {
                // With no attribution tag, the first package of the uid is used instead; a uid
                // with no packages is denied.
                if (attributionTag == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return PackageManager.PERMISSION_DENIED;
                    }
                    attributionTag = packages[0];
                }
                int mode;
                // The two-step check applies only on API 29 and later, when the uid is this
                // process's own and the tag equals this package name; every other case does one
                // PermissionOps check.
                if (Process.myUid() == uid && Objects.equals(context.getPackageName(), attributionTag)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOps = AppOpsHelper.getAppOpsManager(context);
                        int callerUid = Binder.getCallingUid();
                        // The op is first checked for the Binder calling uid; only if that check
                        // allows it is the op checked again for the target uid with this context's
                        // attribution tag. A missing AppOpsManager gives MODE_IGNORED, which ends
                        // as -2.
                        mode = appOps == null ? AppOpsManager.MODE_IGNORED :
                                appOps.checkOpNoThrow(op, callerUid, attributionTag);
                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            attributionTag = AppOpsHelper.getAttributionTag(context);
                            mode = appOps == null ? AppOpsManager.MODE_IGNORED :
                                    appOps.checkOpNoThrow(op, uid, attributionTag);
                        }
                    } else {
                        mode = Build.VERSION.SDK_INT >= 23 ?
                                PermissionOps.checkOpNoThrow((AppOpsManager) PermissionOps.getAppOpsService(context), op, attributionTag) :
                                AppOpsManager.MODE_IGNORED;
                    }
                } else {
                    mode = Build.VERSION.SDK_INT >= 23 ?
                            PermissionOps.checkOpNoThrow((AppOpsManager) PermissionOps.getAppOpsService(context), op, attributionTag) :
                            AppOpsManager.MODE_IGNORED;
                }
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    // permission granted, but denied by the app op
                    return -2;
                }
            }
            return PackageManager.PERMISSION_GRANTED;
        }
    }


    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission, context.getPackageName(), Process.myPid(), Process.myUid());
    }

    public static synchronized SharedPreferences getSharedPreferences2(Context context) {
        // Only the first call creates the instance; any Context passed on later calls is ignored.
        if (sharedPreferences == null) {
            if (Build.VERSION.SDK_INT >= 24) {
                Context storageContext = context.createDeviceProtectedStorageContext();
                sharedPreferences = storageContext.getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
            } else {
                sharedPreferences = context.getApplicationContext().getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
            }

        }
        return sharedPreferences;
    }

    public static void putIntPreference(Context context, int value, String key) {
        // apply() updates the shared in-memory preferences at once and writes to disk in the
        // background without reporting a failure.
        PermissionHelper.getSharedPreferences2(context).edit().putInt(key, value).apply();
    }

    public static void putStringPreference(Context context, String preferenceName, String preferenceValue) {
        PermissionHelper.getSharedPreferences2(context).edit().putString(preferenceName, preferenceValue).apply();
    }
}
