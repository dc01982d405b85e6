/*
 * App event carrying a single boolean, insured, read from the field.
 */
package app.map.state;

public final class SetInsuranceEvent extends AppEvent {

    public final boolean insured;

    public SetInsuranceEvent(boolean insured) {
        this.insured = insured;
    }
}
