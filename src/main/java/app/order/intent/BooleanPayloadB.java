package app.order.intent;

/**
 * FlagBase subtype holding one boolean, fixed when constructed.
 */
public final class BooleanPayloadB extends FlagBase {
    public final boolean flag;

    public BooleanPayloadB(boolean z) {
        this.flag = z;
    }
}
