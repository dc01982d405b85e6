package app.order.intent;

/**
 * ResultBase subtype holding one string, fixed when constructed.
 */
public final class ResultTextA extends ResultBase {

    public final String text;

    public ResultTextA(String str) {
        this.text = str;
    }
}
