/*
 * Value object for a clicked ParkingScooter. Equality, hash and text all delegate to that scooter,
 * so two events are equal exactly when their scooters are equal.
 */
package app.ui.state2;

import app.map.marker.ParkingScooter;

public final class OnScooterClick {
    public final ParkingScooter scooter;

    public OnScooterClick(ParkingScooter parkingScooter) {
        this.scooter = parkingScooter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnScooterClick) && this.scooter.equals(((OnScooterClick) obj).scooter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.scooter.hashCode();
    }

    @Override
    public final String toString() {
        // For example, this yields "OnScooterClick(scooter=" followed by the scooter's own
        // toString and a closing parenthesis.
        StringBuilder sb = new StringBuilder("OnScooterClick(scooter=");
        ParkingScooter parkingScooter = this.scooter;
        sb.append(parkingScooter);
        sb.append(')');
        return sb.toString();
    }
}
