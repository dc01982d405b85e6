/*
 * Fixes the CodedException code at 1022, so callers supply only the message.
 */
package app.error;

public final class InvalidRequestException
        extends CodedException {

    public InvalidRequestException(final String message) {

        super(1022L, message);
    }
}
