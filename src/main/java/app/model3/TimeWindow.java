/*
 * Three time windows, each carrying a short string key such as "in3h".
 */
package app.model3;

public enum TimeWindow {

    NOW("now"),
    IN_THREE_HOURS("in3h"),
    IN_SIX_HOURS("in6h");


    public final String key;

    TimeWindow(String key) {
        this.key = key;
    }

}
