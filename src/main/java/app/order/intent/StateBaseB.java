package app.order.intent;

/**
 * Empty abstract base extended by StringState; it declares no members.
 */
public abstract class StateBaseB {
}
