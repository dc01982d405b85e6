// Stand-in for the core registry of Huawei's AGConnect SDK (not served by any registry), under the R8 name the
// config.region.AGConnectInstance reads: it keeps the app context and the instances registered by name;
// no AGConnect service stands behind it, so none is registered and a lookup finds none.
package config.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AGConnectCore {
    public static volatile String defaultName;
    public static final ArrayList<Object> entries = new ArrayList<>();
    public static final Map<String, Object> initializedInstances = new LinkedHashMap<>();
    public static volatile Context appContext;

    private AGConnectCore() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(String name) {
        synchronized (AGConnectCore.class) {
            return (T) initializedInstances.get(name);
        }
    }

    /** Keeps the app context the SDK would be set up with. */
    public static void initializeCore(Context context, Context applicationContext) {
        synchronized (AGConnectCore.class) {
            appContext = applicationContext != null ? applicationContext : context;
        }
    }
}
