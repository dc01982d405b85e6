/*
 * Stateless InsuranceEvent used through INSTANCE; any two HideInsuranceDetails objects are equal,
 * so hashCode returns one constant and toString returns the bare class name.
 */
package app.scooter.action;

public final class HideInsuranceDetails extends InsuranceEvent {
    public final static HideInsuranceDetails INSTANCE = new HideInsuranceDetails();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideInsuranceDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 273060116;
    }

    @Override
    public final String toString() {
        return "HideInsuranceDetails";
    }
}
