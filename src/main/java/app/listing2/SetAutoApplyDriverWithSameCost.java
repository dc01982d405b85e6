/*
 * View intent that carries an AutoApplyDriver, which may be null; equal intents hash alike because
 * the hash is taken from that same driver.
 */
package app.listing2;

import app.contracts.AutoApplyDriver;

public final class SetAutoApplyDriverWithSameCost extends ViewIntent {
    public final AutoApplyDriver autoApplyDriverWithSameCost;

    public SetAutoApplyDriverWithSameCost(AutoApplyDriver autoApplyDriver) {
        this.autoApplyDriverWithSameCost = autoApplyDriver;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAutoApplyDriverWithSameCost)) {
            return false;
        }
        // Drivers are compared by reference, so two intents are equal only when they hold the very
        // same driver object or both hold null.
        return this.autoApplyDriverWithSameCost == ((SetAutoApplyDriverWithSameCost) obj).autoApplyDriverWithSameCost;
    }

    public final int hashCode() {
        AutoApplyDriver autoApplyDriver = this.autoApplyDriverWithSameCost;
        // A null driver hashes to 0, which lets a null-carrying intent be stored and looked up
        // without a NullPointerException.
        if (autoApplyDriver == null) {
            return 0;
        }
        return autoApplyDriver.hashCode();
    }

    public final String toString() {
        return "SetAutoApplyDriverWithSameCost(autoApplyDriverWithSameCost=" + this.autoApplyDriverWithSameCost + ")";
    }
}
