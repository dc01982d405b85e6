package app.http.body;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;

/**
 * By default the length, type and trailers are null and the protocol is HTTP/1.1.
 */
public abstract class OutgoingContent {
    public OutgoingContent() {
    }

    public Long contentLength() {
        return null;
    }

    public ContentType contentType() {
        return null;
    }

    public HttpProtocolVersion protocolVersion() {
        return HttpProtocolVersion.Companion.getHTTP_1_1();
    }

    public Headers trailers() {
        return null;
    }
}
