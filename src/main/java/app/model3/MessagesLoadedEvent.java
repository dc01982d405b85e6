/*
 * ModelBase event carrying the list of loaded message items.
 */
package app.model3;

import java.util.List;

public final class MessagesLoadedEvent extends ModelBase {


    public final List items;


    public MessagesLoadedEvent(List items) {

        this.items = items;
    }
}
