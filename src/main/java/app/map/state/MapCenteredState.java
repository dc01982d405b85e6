/*
 * State action holding one boolean, centered, set once by the constructor and read via
 * getCentered.
 */
package app.map.state;

public final class MapCenteredState extends StateAction {

    public final boolean centered;

    public final boolean getCentered() {
        return this.centered;
    }

    public MapCenteredState(boolean centered) {
        this.centered = centered;
    }
}
