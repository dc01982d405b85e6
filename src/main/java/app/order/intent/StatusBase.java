package app.order.intent;

/**
 * Empty abstract base extended by StatusPayload; it declares no members.
 */
public abstract class StatusBase {
}
