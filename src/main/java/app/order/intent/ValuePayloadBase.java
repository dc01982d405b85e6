package app.order.intent;

/**
 * Empty abstract base extended by ItemListPayload and ListPayload; no members.
 */
public abstract class ValuePayloadBase {
}
