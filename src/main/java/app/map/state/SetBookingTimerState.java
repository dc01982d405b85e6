/*
 * Value-style state action around one long bookingTime, with equality, hashing and text all
 * derived from that field.
 */
package app.map.state;

import errors.Errors;

public final class SetBookingTimerState extends StateAction {

    public final long bookingTime;

    public final long getBookingTime() {
        return this.bookingTime;
    }

    public SetBookingTimerState(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetBookingTimerState)) return false;
        SetBookingTimerState other = (SetBookingTimerState) object;
        return this.bookingTime == other.bookingTime;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for example 2^32 + 5
        // gives 1 xor 5 = 4.
        long value = this.bookingTime;
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        // The printed label is SetScooterBookingTimer, not the class name.
        StringBuilder sb = new StringBuilder("SetScooterBookingTimer(bookingTime=");
        return Errors.buildWithLong(this.bookingTime, ")", sb);
    }
}
