/*
 * Turns a count into a JSON array with a fixed position for each value: the payload's array, the
 * timestamp, the inherited name (the string "null" when it is absent), then the count.
 */
package analytics;

import org.json.JSONArray;

import app.report.metrics.TimedReport;

public final class CountEvent extends TimedReport {
    public long count;

    @Override
    public final JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(this.payload.toJsonArray());
        jSONArray.put(this.timestamp);
        String str = this.name;
        if (str == null) {
            str = "null";
        }
        jSONArray.put(str);
        jSONArray.put(this.count);
        return jSONArray;
    }
}
