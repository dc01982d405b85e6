/*
 * State action with one boolean, enabled, set by the constructor and exposed by getEnabled.
 */
package app.map.state;

public final class ScooterFlagState extends StateAction {

    public final boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public ScooterFlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
