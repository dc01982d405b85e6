package app.order.intent;

/**
 * NameBase subtype holding one string value, fixed when constructed.
 */
public final class StringPayloadA extends NameBase {

    public final String value;

    public StringPayloadA(String value) {
        this.value = value;
    }
}
