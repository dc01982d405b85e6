/*
 * State action holding one boolean, available, fixed at construction and returned unchanged by
 * getAvailable.
 */
package app.map.state;

public final class SetGpsAvailableState extends StateAction {

    public final boolean available;

    public final boolean getAvailable() {
        return this.available;
    }

    public SetGpsAvailableState(boolean available) {
        this.available = available;
    }
}
