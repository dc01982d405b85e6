/*
 * State action with one boolean field, required, read directly without a getter.
 */
package app.map.state;

public final class SetHelmetRequiredEvent extends StateAction {

    public final boolean required;

    public SetHelmetRequiredEvent(boolean required) {
        this.required = required;
    }
}
