package app.order.intent;

/**
 * Empty abstract base for DurationPayload, ListPayloadC, TextPayload and TextPayloadC.
 */
public abstract class PayloadBase {
}
