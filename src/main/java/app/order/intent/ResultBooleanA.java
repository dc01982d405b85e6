package app.order.intent;

/**
 * ResultBase subtype holding one boolean, fixed when constructed.
 */
public final class ResultBooleanA extends ResultBase {
    public final boolean flag;

    public ResultBooleanA(boolean z) {
        this.flag = z;
    }
}
