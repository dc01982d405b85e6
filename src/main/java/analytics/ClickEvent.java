/*
 * Turns a click measurement into a JSON array with a fixed position for each value: the payload's
 * own array, the timestamp, name2 (the string "null" when it is absent), then start time, count,
 * end time and duration.
 */
package analytics;

import org.json.JSONArray;

import app.report.metrics.TimedReport;

public final class ClickEvent extends TimedReport {
    public String name2;
    public long count;
    public long endTime;
    public long duration;
    public long startTime;

    @Override
    public final JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(this.payload.toJsonArray());
        jSONArray.put(this.timestamp);
        String str = this.name2;
        if (str == null) {
            str = "null";
        }
        jSONArray.put(str);
        jSONArray.put(this.startTime);
        jSONArray.put(this.count);
        jSONArray.put(this.endTime);
        jSONArray.put(this.duration);
        return jSONArray;
    }
}
