/*
 * Adapts the platform TelephonyManager cell-info callback to the CellInfoListener interface,
 * passing each received list through unchanged.
 */
package wifi.scan;

import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.List;

public final class CellInfoCallbackAdapter extends TelephonyManager.CellInfoCallback {

    public final CellInfoListener listener;

    public CellInfoCallbackAdapter(CellInfoListener listener) {
        this.listener = listener;
    }

    /**
     * The list goes straight to the listener on whatever thread delivers the callback.
     */
    public final void onCellInfo(List<CellInfo> cellInfo) {
        this.listener.onCellInfosChanged(cellInfo);
    }
}
