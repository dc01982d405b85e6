package app.order.intent;

/**
 * OptionBase subtype holding one text string, fixed when constructed.
 */
public final class TextPayloadB extends OptionBase {

    public final String text;

    public TextPayloadB(String text) {
        this.text = text;
    }
}
