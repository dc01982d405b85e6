package app.order.intent;

/**
 * PayloadBase subtype holding one long duration value, set at construction.
 */
public final class DurationPayload extends PayloadBase {

    public final long duration;

    public DurationPayload(long duration) {
        this.duration = duration;
    }
}
