/*
 * ModelBase event for sending, carrying an items list and the sent message's metadata.
 */
package app.model3;

import java.util.List;

public final class MessageSendEvent extends ModelBase {


    public final List items;


    public final ChatMessageSharedModel meta;


    public MessageSendEvent(List items, ChatMessageSharedModel meta) {

        this.items = items;
        this.meta = meta;
    }
}
