/*
 * App event carrying one int speedLimit, with value equality, hashing and text based only on that
 * number.
 */
package app.map.state;

import request.RequestFactory;

public final class ShowLowSpeedZoneDialogAction extends AppEvent {

    public final int speedLimit;

    public ShowLowSpeedZoneDialogAction(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowLowSpeedZoneDialogAction)) return false;
        ShowLowSpeedZoneDialogAction other = (ShowLowSpeedZoneDialogAction) object;
        return this.speedLimit == other.speedLimit;
    }

    @Override
    public final int hashCode() {
        // Uses the int itself as the hash, so a limit of 20 hashes to 20.
        return this.speedLimit;
    }

    @Override
    public final String toString() {
        // Text comes from RequestFactory.buildWithInt with the prefix, the limit and a closing
        // parenthesis.
        return RequestFactory.buildWithInt(new StringBuilder("ShowLowSpeedZoneDialog(speedLimit="), this.speedLimit, ")");
    }
}
