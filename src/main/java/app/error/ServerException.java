/*
 * Fixes the CodedException code at 1001, so callers supply only the message.
 */
package app.error;

public final class ServerException
        extends CodedException {
    public ServerException(final String message) {
        super(1001L, message);
    }
}
