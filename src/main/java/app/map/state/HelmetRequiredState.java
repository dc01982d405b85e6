/*
 * State action holding one boolean, required, set by the constructor and returned by getRequired.
 */
package app.map.state;

public final class HelmetRequiredState extends StateAction {

    public final boolean required;

    public final boolean getRequired() {
        return this.required;
    }

    public HelmetRequiredState(boolean required) {
        this.required = required;
    }
}
