/*
 * Base class that fixes one TransportType per instance at construction.
 */
package app.rennero;

public abstract class TransportBase {
    public final TransportType transportType;

    public TransportBase(TransportType transportType) {
        this.transportType = transportType;
    }
}
