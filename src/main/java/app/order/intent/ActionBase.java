/*
 * Empty abstract base extended by ActionSelectedA, B, C and CostPayload.
 */
package app.order.intent;

public abstract class ActionBase {
}
