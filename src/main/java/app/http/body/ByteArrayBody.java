/*
 * Outgoing content whose whole body is supplied at once as bytes.
 */
package app.http.body;

public abstract class ByteArrayBody extends OutgoingContent {
    public abstract byte[] toByteArray();
}
