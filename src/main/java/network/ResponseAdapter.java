/*
 * Mutable record of a response's body, headers, status, message, send and receive times and URL,
 * with a toString that lists them all.
 */
package network;

import protocol.ResponseHeaders;

import transport.ResponseBody;

public final class ResponseAdapter {

    @Override
    public final String toString() {
        // body and headers must be non-null here; a null one throws NullPointerException.
        String body = this.body.toString();
        String headers = this.headers.toString();
        return "ResponseAdapter{body=" + body + ", headers=" + headers +
                ", code=" + this.code + ", message='" + this.message +
                "', sentRequestAtMillis=" + this.sentRequestAtMillis +
                ", receivedResponseAtMillis=" + this.receivedResponseAtMillis +
                ", url='" + this.url + "'}";
    }

    public ResponseBody body;
    public ResponseHeaders headers;
    public int code;
    public String message;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public String url;
}
