package app.http.body;

import io.ktor.utils.io.i0_2;

/**
 * Body the sender reads from the channel returned by toChannel.
 */
public abstract class ChannelBody extends OutgoingContent {
    public abstract i0_2 toChannel();
}
