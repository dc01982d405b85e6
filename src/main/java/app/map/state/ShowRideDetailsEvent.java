/*
 * App event holding one Alpha value, kept in the field ride.
 */
package app.map.state;

import app.hint.Alpha;

public final class ShowRideDetailsEvent extends AppEvent {

    public final Alpha ride;

    public ShowRideDetailsEvent(Alpha ride) {
        this.ride = ride;
    }
}
