package app.order.intent;

/**
 * StatusBase subtype holding one status string, fixed when constructed.
 */
public final class StatusPayload extends StatusBase {

    public final String status;

    public StatusPayload(String str) {
        this.status = str;
    }
}
