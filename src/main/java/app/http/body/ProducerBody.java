/*
 * Streams a body by handing the write channel to a suspending producer. The content type comes
 * from the constructor, and the length and trailers are reported as unknown.
 */
package app.http.body;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import kotlin.jvm.functions.Function2;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.Unit;

public final class ProducerBody extends ChannelWriteBody {
    public final ContentType contentType;
    public final Function2 producer;

    public ProducerBody(Function2 producer, ContentType contentType) {
        this.producer = producer;
        this.contentType = contentType;
    }

    @Override
    public final Long contentLength() {
        return null;
    }

    @Override
    public final ContentType contentType() {
        return contentType;
    }

    @Override
    public final Headers trailers() {
        return null;
    }

    @Override
    public final Object writeTo(ByteWriteChannel writechannel, Continuation frame) {
        Object result = producer.invoke(writechannel, frame);
        // Passes the suspension marker through so the caller suspends. Any other producer result
        // is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
