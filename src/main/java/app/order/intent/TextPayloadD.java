package app.order.intent;

/**
 * ResultPayloadBase subtype holding one text string, fixed when constructed.
 */
public final class TextPayloadD extends ResultPayloadBase {

    public final String text;

    public TextPayloadD(String text) {
        this.text = text;
    }
}
