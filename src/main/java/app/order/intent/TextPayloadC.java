package app.order.intent;

/**
 * PayloadBase subtype holding one text string, fixed when constructed.
 */
public final class TextPayloadC extends PayloadBase {

    public final String text;

    public TextPayloadC(String text) {
        this.text = text;
    }
}
