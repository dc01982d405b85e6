package app.order.intent;

/**
 * FlagBase subtype holding one boolean, fixed when constructed.
 */
public final class BooleanPayloadC extends FlagBase {
    public final boolean flag;

    public BooleanPayloadC(boolean z) {
        this.flag = z;
    }
}
