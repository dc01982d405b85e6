/*
 * State action carrying one boolean, active, fixed at construction and read via getActive.
 */
package app.map.state;

public final class RideActiveState extends StateAction {

    public final boolean active;

    public final boolean getActive() {
        return this.active;
    }

    public RideActiveState(boolean active) {
        this.active = active;
    }
}
