/*
 * State action carrying one boolean, saved, fixed at construction and read through getSaved.
 */
package app.map.state;

public final class DraftSavedState extends StateAction {

    public final boolean saved;

    public final boolean getSaved() {
        return this.saved;
    }

    public DraftSavedState(boolean saved) {
        this.saved = saved;
    }
}
