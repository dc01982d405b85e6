package app.order.intent;

/**
 * StateBase subtype holding one boolean, fixed when constructed.
 */
public final class BooleanStateC extends StateBase {
    public final boolean flag;

    public BooleanStateC(boolean z) {
        this.flag = z;
    }
}
