package app.order.intent;

/**
 * OptionBase subtype holding two long bounds, from and to, stored exactly as passed.
 */
public final class RangePayload extends OptionBase {
    public final long from;
    public final long to;

    public RangePayload(long from, long to) {
        this.from = from;
        this.to = to;
    }
}
