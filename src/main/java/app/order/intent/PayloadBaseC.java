package app.order.intent;

/**
 * Empty abstract base extended by PointPayload and PolygonPayload; no members.
 */
public abstract class PayloadBaseC {
}
