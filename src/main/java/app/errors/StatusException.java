/*
 * Unchecked exception that carries an integer status code along with its message.
 */
package app.errors;

public final class StatusException extends RuntimeException {
    public final int code;

    public StatusException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }
}
