package app.order.intent;

/**
 * Empty abstract base extended by StringPayloadA; it declares no members.
 */
public abstract class NameBase {
}
