/*
 * Toggle states, each carrying a lowercase string value such as forced_enabled.
 */
package app.model3;

public enum ToggleState {
    ENABLED("enabled"),
    DISABLED("disabled"),
    FORCED_ENABLED("forced_enabled"),
    FORCED_DISABLED("forced_disabled");

    public final String value;

    ToggleState(String value) {
        this.value = value;
    }
}
