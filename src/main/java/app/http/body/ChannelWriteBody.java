package app.http.body;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.l0_2;

public abstract class ChannelWriteBody extends OutgoingContent {
    public ChannelWriteBody() {
        super();
    }

    /**
     * The sender supplies the channel; the body writes into it and may suspend.
     */
    public abstract Object writeTo(l0_2 writeChannel, Continuation frame);
}
