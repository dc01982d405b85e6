/*
 * Event carrying a raw list of items, stored as given.
 */
package app.address.search2;

import java.util.List;

public final class ItemsEvent extends Event {
    public final List items;

    public ItemsEvent(List list) {
        this.items = list;
    }
}
