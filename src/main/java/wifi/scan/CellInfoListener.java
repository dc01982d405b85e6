/*
 * Callback interface that receives the current list of cell info records.
 */
package wifi.scan;

import android.telephony.CellInfo;

import java.util.List;

public interface CellInfoListener {
    void onCellInfosChanged(List<CellInfo> cellInfos);
}
