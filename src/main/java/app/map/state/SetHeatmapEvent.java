/*
 * App event with one boolean field, enabled, and no getter.
 */
package app.map.state;

public final class SetHeatmapEvent extends AppEvent {

    public final boolean enabled;

    public SetHeatmapEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
