/*
 * UI event carrying the switch position the user chose; two events are equal only when their
 * switchState matches, and the hash follows Boolean.hashCode, 1231 for true and 1237 for false.
 */
package app.listing2;

public final class AutoApplySwitchClick extends UiEvent {
    public final boolean switchState;

    public AutoApplySwitchClick(boolean z) {
        this.switchState = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoApplySwitchClick)) {
            return false;
        }
        return this.switchState == ((AutoApplySwitchClick) obj).switchState;
    }

    public final int hashCode() {
        return this.switchState ? 1231 : 1237;
    }

    public final String toString() {
        return "AutoApplySwitchClick(switchState=" + this.switchState + ")";
    }
}
