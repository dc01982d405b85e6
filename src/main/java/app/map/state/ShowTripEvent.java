/*
 * App event holding one IsOrderCreatingState, stored in the field trip.
 */
package app.map.state;

import app.hint.IsOrderCreatingState;

public final class ShowTripEvent extends AppEvent {

    public final IsOrderCreatingState trip;

    public ShowTripEvent(IsOrderCreatingState trip) {
        this.trip = trip;
    }
}
