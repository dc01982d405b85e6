/*
 * ErrorDetail carrying one message string, stored as given.
 */
package app.model3;

public final class MessageErrorDetail extends ErrorDetail {


    public final String message;


    public MessageErrorDetail(String message) {

        this.message = message;
    }
}
