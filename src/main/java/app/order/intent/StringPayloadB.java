package app.order.intent;

/**
 * ResultPayloadBase subtype holding one string value, fixed when constructed.
 */
public final class StringPayloadB extends ResultPayloadBase {

    public final String value;

    public StringPayloadB(String value) {
        this.value = value;
    }
}
