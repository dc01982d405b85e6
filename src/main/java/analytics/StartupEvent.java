/*
 * Turns a startup measurement into a JSON array with a fixed position for each value and decides
 * whether the startup counts as slow. The array holds the payload's array, the timestamp, screen
 * name and type (each becomes "null" when absent), a 1/0 slow flag, the five timing values and a
 * trailing empty JSON object.
 */
package analytics;

import org.json.JSONArray;
import org.json.JSONObject;

import anr.ClientTicketCostNetworkModel;

import app.report.metrics.TimedReport;

public final class StartupEvent extends TimedReport {

    public String screenName;
    public String type;
    public long duration;
    public long created;
    public long resumed;
    public long drawn;
    public long ready;

    @Override
    public final JSONArray toJsonArray() {
        JSONArray eventFields = new JSONArray();
        eventFields.put(this.payload.toJsonArray());
        eventFields.put(this.timestamp);
        eventFields.put(screenName != null ? screenName : "null");
        eventFields.put(type != null ? type : "null");
        // The flag is worked out from type and duration at the moment of serialization, so it
        // follows any change made to them before this call.
        eventFields.put(isSlow() ? 1 : 0);
        eventFields.put(duration);
        eventFields.put(created);
        eventFields.put(resumed);
        eventFields.put(drawn);
        eventFields.put(ready);
        isSlow();
        eventFields.put(new JSONObject());
        return eventFields;
    }

    public final boolean isSlow() {
        boolean slow = true;

        // A cold start is checked against a limit read from preferences, or 3000 when that entry
        // is unset. Equal counts as fast: with the default, 3000 is not slow and 3001 is.
        if ("cold_start".equals(this.type)) {
            if (this.duration <= ClientTicketCostNetworkModel.getInstance().preferences.getInt("DEFAULT_VALUE_MAX_COLD_START_THRESHOLD", 3000)) {
                slow = false;
            }
        } else {
            ClientTicketCostNetworkModel.getInstance();
            // Any other type, including null, uses a fixed limit of 1000.
            if (this.duration <= 1000L) {
                slow = false;
            }
        }

        return slow;
    }
}
