/*
 * State action holding one boolean soundEnabled, fixed at construction and returned by
 * getSoundEnabled.
 */
package app.map.state;

public final class SetSoundEnabledState extends StateAction {

    public final boolean soundEnabled;

    public final boolean getSoundEnabled() {
        return this.soundEnabled;
    }

    public SetSoundEnabledState(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }
}
