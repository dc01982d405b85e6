package app.map.state;

import haggle.HaggleVariants;

public final class SetScooterSelectionEvent extends StateAction {

    public final int index;
    public final HaggleVariants selection;

    /**
     * index is not checked against selection, so any int, including negatives, is kept.
     */
    public SetScooterSelectionEvent(int index, HaggleVariants selection) {
        this.index = index;
        this.selection = selection;
    }
}
