/*
 * ModelBase event carrying an items list plus two long values, from and to, stored as given.
 */
package app.model3;

import java.util.List;

public final class MessageStatusUpdateEvent extends ModelBase {


    public final List items;


    public final long from;


    public final long to;


    public MessageStatusUpdateEvent(List items, long from, long to) {

        this.items = items;
        this.from = from;
        this.to = to;
    }
}
