/*
 * Immutable action that carries one boolean, fixed at construction and read through the public
 * final field.
 */
package app.address5;

public final class EnabledFlagHolder extends BaseFlagHolder {
    public final boolean enabled;

    public EnabledFlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
