/*
 * Result carrying one boolean, fixed when the result is built.
 */
package app.model.state;

public final class BooleanResult extends UiResult {
    public final boolean enabled;

    public BooleanResult(boolean enabled) {
        this.enabled = enabled;
    }
}
