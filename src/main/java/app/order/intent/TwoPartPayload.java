package app.order.intent;

/**
 * ResultPayloadBase subtype holding two strings, first and second, assigned in argument order.
 */
public final class TwoPartPayload extends ResultPayloadBase {

    public final String first;

    public final String second;

    public TwoPartPayload(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
