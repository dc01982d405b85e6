// Stand-in for the AGConnect SDK's context helper (not served by any registry), under the R8 name that
// config.region.AGConnectInstance calls: the application context of a context.
package config.context;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
