/*
 * View intent telling whether the order button should be enabled; instances holding the same flag
 * are equal and so can be used as map or set keys.
 */
package app.listing2;

public final class HandleOrderButtonState extends ViewIntent {
    public final boolean orderButtonEnabled;

    public HandleOrderButtonState(boolean z) {
        this.orderButtonEnabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleOrderButtonState)) {
            return false;
        }
        return this.orderButtonEnabled == ((HandleOrderButtonState) obj).orderButtonEnabled;
    }

    public final int hashCode() {
        // Same values as Boolean.hashCode, so equal flags always give equal hashes.
        return this.orderButtonEnabled ? 1231 : 1237;
    }

    public final String toString() {
        return "HandleOrderButtonState(orderButtonEnabled=" + this.orderButtonEnabled + ")";
    }
}
