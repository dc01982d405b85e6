/*
 * Stores a listener and creates a ConnectorManager for the given context, leaving connectorManager
 * null if creation fails.
 */
package anr;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.analytics.connector.ConnectorManager;

import app.imaging.ImagingHelper;

/**
 * 连接器桥
 */
public final class ConnectorBridge {

    public ConnectorManager connectorManager;

    public ImagingHelper listener;

    public final void init(Context context, ImagingHelper listener) {

        this.listener = listener;

        try {
            String apiKey = "";
            // The three-argument constructor is used when the key is empty, the four-argument one
            // otherwise.
            if (TextUtils.isEmpty(apiKey)) {
                connectorManager = //
                        new ConnectorManager(context, "APMS", "com.huawei.agconnect.apms");
            } else {
                connectorManager = new ConnectorManager(context, //
                        "APMS", "com.huawei.agconnect.apms", apiKey);
            }
        } catch (NoClassDefFoundError | Exception error) {

            Log.e("BridgeInstance", "createInstance error");
            connectorManager = null;
        }
    }

}
