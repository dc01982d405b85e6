/*
 * Immutable holder that copies state, count and extra from a SettingsBuilder. Each cast throws
 * ClassCastException if the builder field has another type.
 */
package app.ui4;

public final class SettingsState {
    public final ResultState state;
    public final Integer count;
    public final ExtraData extra;

    public SettingsState(SettingsBuilder builder) {
        this.state = (ResultState)builder.state;
        this.count = (Integer)builder.count;
        this.extra = (ExtraData)builder.extra;
    }
}
