package app.order.intent;

/**
 * Two message channels, each with a lowercase string code fixed per constant.
 */
public enum MessageChannel {
    SMS("sms"),
    WHATS_APP("whatsapp");

    public final String code;

    MessageChannel(String code) {
        this.code = code;
    }
}
