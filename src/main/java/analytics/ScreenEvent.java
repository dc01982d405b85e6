/*
 * Turns a screen measurement into a seven-entry JSON array with a fixed position for each value:
 * the payload's array, the timestamp, screen name and source (each becomes "null" when absent),
 * then duration, timestamp2 and load time.
 */
package analytics;

import org.json.JSONArray;

import app.report.metrics.TimedReport;

public final class ScreenEvent extends TimedReport {

    public String screenName;
    public String source;
    public long duration;
    public long timestamp2;
    public long loadTime;

    @Override
    public final JSONArray toJsonArray() {
        JSONArray eventFields = new JSONArray();
        eventFields.put(this.payload.toJsonArray());
        eventFields.put(this.timestamp);
        eventFields.put(screenName != null ? screenName : "null");
        eventFields.put(source != null ? source : "null");
        eventFields.put(duration);
        eventFields.put(timestamp2);
        eventFields.put(loadTime);
        return eventFields;
    }
}
