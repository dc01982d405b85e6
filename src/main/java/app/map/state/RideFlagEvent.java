/*
 * App event holding one final boolean, active, read directly from the field.
 */
package app.map.state;

public final class RideFlagEvent extends AppEvent {

    public final boolean active;

    public RideFlagEvent(boolean active) {
        this.active = active;
    }
}
