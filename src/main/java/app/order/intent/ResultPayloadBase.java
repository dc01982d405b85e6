package app.order.intent;

/**
 * Empty abstract base shared by result payloads such as TripPayload and TwoPartPayload.
 */
public abstract class ResultPayloadBase {
}
