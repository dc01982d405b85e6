/*
 * Abstract trip entry exposing a name, a long timestamp and a description.
 */
package app.rennero;

public abstract class TripItem {
    public abstract String getName();

    public abstract long getTimestamp();

    public abstract String getDescription();
}
