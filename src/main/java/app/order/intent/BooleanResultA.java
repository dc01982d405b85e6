package app.order.intent;

/**
 * ResultBaseB subtype holding one boolean, fixed when constructed.
 */
public final class BooleanResultA extends ResultBaseB {
    public final boolean flag;

    public BooleanResultA(boolean z) {
        this.flag = z;
    }
}
