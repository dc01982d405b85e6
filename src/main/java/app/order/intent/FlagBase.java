package app.order.intent;

/**
 * Empty abstract base extended by BooleanPayloadA, BooleanPayloadB and BooleanPayloadC.
 */
public abstract class FlagBase {
}
