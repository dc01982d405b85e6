/*
 * State action pairing an int index with an ImmutableList selection; nothing checks that the index
 * lies within the list.
 */
package app.map.state;

import kotlinx.collections.immutable.ImmutableList;

public final class SetScooterSelectionEvent extends StateAction {

    public final int index;
    public final ImmutableList selection;

    public SetScooterSelectionEvent(int index, ImmutableList selection) {
        this.index = index;
        this.selection = selection;
    }
}
