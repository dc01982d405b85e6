package app.http.body;

import app.http.ContentType;
import app.http.Headers;
import app.http.ProtocolVersion;
import app.http.ProtocolVersions;

/**
 * By default the length, type and trailers are null and the protocol is ProtocolVersions.DEFAULT.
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

    public ProtocolVersion protocolVersion() {
        return ProtocolVersions.DEFAULT;
    }

    public Headers trailers() {
        return null;
    }
}
