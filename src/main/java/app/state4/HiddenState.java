/*
 * A BaseState whose instances all equal one another, hash to 1237 and print as State(show=false);
 * 1237 is Boolean.hashCode of false, matching the printed flag.
 */
package app.state4;

import viewstate.BaseState;

public final class HiddenState extends BaseState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenState)) {
            return false;
        }
        ((HiddenState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "State(show=false)";
    }
}
