/*
 * Static entry points for looking up the default AGConnectCore instance and for initializing the
 * core once. Initialization runs under the AGConnectCore class lock. getService is left to
 * subclasses.
 */
package config.region;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import config.context.ContextUtil;
import config.loader.AGConnectCore;

public abstract class AGConnectInstance {


    /**
     * Gets the default {@link AGConnectInstance}.
     */
    public static AGConnectInstance getDefaultInstance() {
        String name = AGConnectCore.defaultName;
        // A null defaultName falls back to the name DEFAULT_INSTANCE.
        if (name == null) {
            return AGConnectCore.getInstance("DEFAULT_INSTANCE");
        }
        return AGConnectCore.getInstance(name);
    }

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        ArrayList entries = AGConnectCore.entries;

        synchronized (AGConnectCore.class) {
            Log.w("AGC_Instance", "agc sdk initialize");

            // The core is initialized only while no instance has been initialized yet; every later
            // call only logs a warning and returns.
            if (AGConnectCore.initializedInstances.size() <= 0) {
                AGConnectCore.initializeCore(context, ContextUtil.getAppContext(context));
                return;
            }

            Log.w("AGC_Instance", "Repeated invoking initialize");
        }
    }
    public abstract Object getService(Class <?> clazz);

}
