/*
 * ModelBase event for a received message, carrying an items list and the message's
 * ChatMessageSharedModel metadata.
 */
package app.model3;

import java.util.List;

public final class MessageReceivedEvent extends ModelBase {


    public final List items;


    public final ChatMessageSharedModel meta;


    public MessageReceivedEvent(List items, ChatMessageSharedModel meta) {

        this.items = items;
        this.meta = meta;
    }
}
