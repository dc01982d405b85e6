package app.order.intent;

/**
 * StateBaseB subtype holding one string value, fixed when constructed.
 */
public final class StringState extends StateBaseB {

    public final String value;

    public StringState(String str) {
        this.value = str;
    }
}
