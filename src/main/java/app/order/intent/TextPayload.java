package app.order.intent;

/**
 * PayloadBase subtype holding one text string, fixed when constructed.
 */
public final class TextPayload extends PayloadBase {

    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }
}
