/*
 * Flag action that carries a single enabled boolean, fixed at construction.
 */
package flags;

public final class EnabledState extends FlagBase {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
