/*
 * Supplies fixed placeholder values for report data. It reports itself enabled, gives an empty id
 * and the wall-clock time, and builds fresh Snapshot, Entry, Record, AppInfo and BasicInfo objects
 * whose fields hold "null" text or zero. flush and onFailure each cast the shared source field to
 * a different type. Fetch failures are logged with the exception message only when that source has
 * a listener.
 */
package anr;

import app.ui4.PaymentCardScreens;
import model.AppInfo;
import model.BasicInfo;
import model.Entry;
import model.Record;
import model.Snapshot;
import timing.TimeProvider;

import org.json.JSONArray;

public final class DefaultConfigFetcher implements ReportDataProvider, gq.c_2 {
    public Object source;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public final void flush() {
        ((TimeProvider) this.source).getClass();
        System.currentTimeMillis();
    }

    @Override
    public final Snapshot defaultSnapshot() {
        Snapshot snapshot = new Snapshot(0);
        snapshot.endTime = 0L;
        // The placeholder snapshot has status 1, zero start and end times, the text "null" as its
        // name and an empty entries array.
        snapshot.status = 1;
        snapshot.name = "null";
        snapshot.startTime = 0L;
        snapshot.entries = new JSONArray();
        return snapshot;
    }

    @Override
    public final Entry newEntry() {
        return new Entry();
    }

    @Override
    public final Record newRecord() {
        return new Record();
    }

    @Override
    public final AppInfo defaultInfo() {
        AppInfo appInfo = new AppInfo();
        appInfo.name = "null";
        appInfo.version = "0.0";
        appInfo.type = "null";
        return appInfo;
    }

    @Override
    public final BasicInfo newEmptyInfo() {
        return new BasicInfo("", "", "");
    }

    @Override
    public final void onFailure(Exception exception) {
        if (((IntArgument) this.source).listener != null) {
            LogHolder.logger.log(PaymentCardScreens.newBuilder("failed to fetch remote config: ").append(exception.getMessage()).toString());
        }
    }
}
