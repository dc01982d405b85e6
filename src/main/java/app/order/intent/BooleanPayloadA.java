package app.order.intent;

/**
 * FlagBase subtype holding one boolean, fixed when constructed.
 */
public final class BooleanPayloadA extends FlagBase {
    public final boolean flag;

    public BooleanPayloadA(boolean z) {
        this.flag = z;
    }
}
