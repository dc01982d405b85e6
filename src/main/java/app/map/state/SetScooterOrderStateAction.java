/*
 * State action wrapping one Booking; the getter returns it typed as BookingRequest, and equality
 * delegates to Booking.equals.
 */
package app.map.state;

import app.map.marker.Booking;
import app.map.marker.BookingRequest;

public final class SetScooterOrderStateAction extends StateAction {

    public final Booking state;

    public final BookingRequest getState() {
        return this.state;
    }

    public SetScooterOrderStateAction(Booking state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetScooterOrderStateAction)) return false;
        SetScooterOrderStateAction other = (SetScooterOrderStateAction) object;
        // Throws NullPointerException if this.state is null.
        return this.state.equals(other.state);
    }

    @Override
    public final int hashCode() {
        // Hashes only scooterId, so bookings equal under Booking.equals must share a scooterId for
        // hashing to stay consistent.
        return this.state.scooterId.hashCode();
    }

    @Override
    public final String toString() {
        return "SetScooterOrderState(state=" + this.state + ")";
    }
}
