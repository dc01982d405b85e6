/*
 * View intent carrying a switch state as a value object: equality compares only switchState, and
 * the hash code matches Boolean.hashCode, 1231 for true and 1237 for false.
 */
package app.listing2;

public final class ChangeSwitchState extends ViewIntent {
    public final boolean switchState;

    public ChangeSwitchState(boolean z) {
        this.switchState = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSwitchState)) {
            return false;
        }
        return this.switchState == ((ChangeSwitchState) obj).switchState;
    }

    public final int hashCode() {
        return this.switchState ? 1231 : 1237;
    }

    public final String toString() {
        return "ChangeSwitchState(switchState=" + this.switchState + ")";
    }
}
