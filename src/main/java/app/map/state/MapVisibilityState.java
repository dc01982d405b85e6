/*
 * State action carrying one boolean, visible, fixed at construction and returned by getVisible.
 */
package app.map.state;

public final class MapVisibilityState extends StateAction {

    public final boolean visible;

    public final boolean getVisible() {
        return this.visible;
    }

    public MapVisibilityState(boolean visible) {
        this.visible = visible;
    }
}
