/*
 * State action pairing an int range with a boolean charging flag.
 */
package app.map.state;

public final class SetScooterRangeEvent extends StateAction {

    public final boolean charging;
    public final int range;

    public SetScooterRangeEvent(int range, boolean charging) {
        this.range = range;
        this.charging = charging;
    }
}
