package app.order.intent;

import app.model3.StartEventModel;

/**
 * ResultPayloadBase subtype carrying one StartEventModel in the trip field, set once.
 */
public final class TripPayload extends ResultPayloadBase {

    public final StartEventModel trip;

    public TripPayload(StartEventModel trip) {
        this.trip = trip;
    }
}
