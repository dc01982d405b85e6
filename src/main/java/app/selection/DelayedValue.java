/*
 * Computes its value anew on each getValue call by passing the stored flag to the owner's
 * handlePosition, so no result is cached here.
 */
package app.selection;

public final class DelayedValue implements QuadSegment {
    public final DepartureTimeNetworkModelSerializer owner;
    public final boolean value;

    public DelayedValue(DepartureTimeNetworkModelSerializer departureTimeNetworkModelSerializer, boolean value) {
        this.owner = departureTimeNetworkModelSerializer;
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.owner.handlePosition(this.value);
    }
}
