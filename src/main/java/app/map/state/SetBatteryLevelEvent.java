/*
 * App event carrying one int, level, with no range check applied.
 */
package app.map.state;

public final class SetBatteryLevelEvent extends AppEvent {

    public final int level;

    public SetBatteryLevelEvent(int level) {
        this.level = level;
    }
}
