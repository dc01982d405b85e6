/*
 * Value type for a bonuses payment toggle. Equality, hash and text all depend only on isEnabled,
 * and toString always reports syncCall as false.
 */
package app.order.intent;

import text.RequestFactory;

public final class BonusesEnableState extends BonusesAction {
    public final boolean isEnabled;

    public BonusesEnableState(boolean z) {
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BonusesEnableState && this.isEnabled == ((BonusesEnableState) obj).isEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The values match Boolean.hashCode: true gives 1231*31+1237 = 39398 and false gives
        // 1237*31+1237 = 39584. The added 1237 is the hash of false.
        return (isEnabled ? 1231 : 1237) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return RequestFactory.appendBoolean(new StringBuilder("BonusesPaymentEnableStateChanged(isEnabled="), isEnabled, ", syncCall=false)");
    }
}
