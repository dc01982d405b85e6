/*
 * Returns one ConnectorBridge per process, stored under the key APMS in
 * DefaultFallbackHandler.instances and created on the first successful call. The whole lookup runs
 * while synchronized on DefaultFallbackHandler.class, so concurrent callers cannot create two
 * bridges. A call from any thread other than the main one logs an error and returns null. The
 * other two checks test non-empty literals, so they pass.
 */
package anr;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.imaging.ImagingHelper;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.HashMap;

public abstract class InstanceManager {
    static {
        DesugarCollections.unmodifiableList(Arrays.asList(new String[]{"CN", "DE", "SG", "RU", "UNKNOWN"}));
    }


    private static final String TAG = "HAInstanceManager";



    /**
     * Obtain the cached instance, creating it on first use.
     *
     * @param context this method must be called in the main thread
     * @return the instance, or null if a check fails
     */
    public static ConnectorBridge getInstance(Context context) {
        // A new config is built on every call, but it is used only when a bridge is created.
        ImagingHelper config = new ImagingHelper(22);
        synchronized (DefaultFallbackHandler.class) {
            String message;
            if (Looper.getMainLooper() != Looper.myLooper()) {
                message = "init must be called in the main thread";
            } else if (!TextUtils.isEmpty("APMS")) {
                if (!TextUtils.isEmpty("com.huawei.agconnect.apms")) {
                    HashMap instances = DefaultFallbackHandler.instances;
                    ConnectorBridge existing = (ConnectorBridge) instances.get("APMS");
                    if (existing == null) {
                        ConnectorBridge created = new ConnectorBridge();
                        // init runs before the bridge is stored, so if it throws, nothing is
                        // cached and the next call tries again.
                        created.init(context, config);
                        instances.put("APMS", created);
                        return created;
                    }
                    return existing;
                }
                message = "httpheader check failed";
            } else {
                message = "serviceTag check failed";
            }
            Log.e(TAG, message);
            return null;
        }
    }


}
