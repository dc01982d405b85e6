package app.order.intent;

/**
 * Empty abstract base extended by ResultBooleanA and ResultTextA; it declares no members.
 */
public abstract class ResultBase {
}
