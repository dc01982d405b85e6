/*
 * Contract for one network exchange. It covers writing a request body of a given length, enqueuing
 * an outgoing message, opening the reply head and reading the response body, plus cancelling and
 * releasing the call.
 */
package net.renvanix.call;

import app.filesystem.BodyReader;
import app.filesystem.BodyWriter;

import net.renvanix.listener.EventObserver;
import net.renvanix.model.IncomingMessage;
import net.renvanix.model.OutgoingMessage;
import net.renvanix.model.ReplyHead;

public interface CallTask {

    long contentLength(IncomingMessage message);

    BodyWriter execute(OutgoingMessage message, long contentLength);

    void prepare();

    void cancel();

    void enqueue(OutgoingMessage message);

    ReplyHead openStream(boolean flag);

    EventObserver getEventListener();

    void release();

    BodyReader getResponseBody(IncomingMessage message);
}
