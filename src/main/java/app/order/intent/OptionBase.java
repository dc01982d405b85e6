/*
 * Empty abstract base for ListPayloadB, OrderPayload, RangePayload and TextPayloadB.
 */
package app.order.intent;

public abstract class OptionBase {
}
