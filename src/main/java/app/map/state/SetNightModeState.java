/*
 * State action carrying one boolean, nightMode, set by the constructor and read via getNightMode.
 */
package app.map.state;

public final class SetNightModeState extends StateAction {

    public final boolean nightMode;

    public final boolean getNightMode() {
        return this.nightMode;
    }

    public SetNightModeState(boolean nightMode) {
        this.nightMode = nightMode;
    }
}
