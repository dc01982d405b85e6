/*
 * ModelBase event for a resend, carrying an items list and the resent message's metadata.
 */
package app.model3;

import java.util.List;

public final class MessageResendEvent extends ModelBase {


    public final List items;


    public final ChatMessageSharedModel meta;


    public MessageResendEvent(List items, ChatMessageSharedModel meta) {

        this.items = items;
        this.meta = meta;
    }
}
