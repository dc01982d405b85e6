/*
 * A BaseItemsState holding the given list of items as passed in.
 */
package app.ui.items2;

import java.util.List;

public final class ItemsState extends BaseItemsState {
    public final List items;

    public ItemsState(List list) {
        this.items = list;
    }
}
