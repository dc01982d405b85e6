/*
 * Immutable InsuranceIntent carrying one flag; equality compares only that flag, so two instances
 * with the same value are interchangeable as keys.
 */
package app.scooter.action;

import text.RequestFactory;

public final class SetInsuranceEnabled extends InsuranceIntent {
    public final boolean enabled;

    public SetInsuranceEnabled(final boolean isEnabled) {
        this.enabled = isEnabled;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetInsuranceEnabled)) {
            return false;
        }
        final SetInsuranceEnabled setInsuranceEnabled = (SetInsuranceEnabled) obj;
        return this.enabled == setInsuranceEnabled.enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, keeping
        // hashCode consistent with equals.
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return RequestFactory.appendBoolean(new StringBuilder("SetInsuranceEnabled(isEnabled="), this.enabled, ")");
    }
}
