/*
 * Second ErrorDetail carrying one message string, shaped like MessageErrorDetail.
 */
package app.model3;

public final class MessageErrorDetailAlt extends ErrorDetail {


    public final String message;


    public MessageErrorDetailAlt(String message) {

        this.message = message;
    }
}
