/*
 * Serializes a timed report into one JSON array of three elements: the inherited payload's own
 * array, then an array of [start, end, duration] triples from the ranges, then an array of
 * [timestamp, elapsed, value] triples from the marks.
 */
package app.snapshot;

import java.util.ArrayList;

import org.json.JSONArray;

import anr.TimeMark;
import anr.TimeRange;
import app.report.metrics.TimedReport;

public final class CacheSnapshot extends TimedReport {
    public ArrayList marks;
    public ArrayList ranges;

    @Override
    public final JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        // The payload array goes in whole as element 0 rather than being spliced in.
        array.put(payload.toJsonArray());
        ArrayList ranges = this.ranges;
        JSONArray ranges2 = new JSONArray();
        for (TimeRange it : (ArrayList<TimeRange>) ranges) {
            // Null entries are skipped, so there may be fewer triples than list items; both lists
            // must be non-null.
            if (it != null) {
                JSONArray arr2 = new JSONArray();
                arr2.put(Long.valueOf(it.start));
                arr2.put(Long.valueOf(it.end));
                arr2.put(Long.valueOf(it.duration));
                ranges2.put((Object) arr2);
            }
        }
        array.put((Object) ranges2);
        ArrayList marks = this.marks;
        JSONArray array3 = new JSONArray();
        for (TimeMark it2 : (ArrayList<TimeMark>) marks) {
            if (it2 != null) {
                JSONArray arr3 = new JSONArray();
                arr3.put(Long.valueOf(it2.timestamp));
                arr3.put(Long.valueOf(it2.elapsed));
                arr3.put(Long.valueOf(it2.value));
                array3.put((Object) arr3);
            }
        }
        array.put((Object) array3);
        // For example, one range and no marks gives [payload, [[s, e, d]], []].
        return array;
    }
}
