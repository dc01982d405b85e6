/*
 * Outgoing content whose body is read from a ByteReadChannel.
 */
package app.http.body;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelBody extends OutgoingContent {
    public abstract ByteReadChannel toChannel();
}
