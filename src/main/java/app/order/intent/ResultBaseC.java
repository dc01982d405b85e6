package app.order.intent;

/**
 * Empty abstract base extended by RoundHaggleCostDebounced; it declares no members.
 */
public abstract class ResultBaseC {
}
