/*
 * Outgoing content that writes its body into a ByteWriteChannel through a suspending writeTo call.
 */
package app.http.body;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteWriteChannel;

public abstract class ChannelWriteBody extends OutgoingContent {
    public ChannelWriteBody() {
        super();
    }

    public abstract Object writeTo(ByteWriteChannel writeChannel, Continuation frame);
}
