package app.order.intent;

/**
 * ResultPayloadBase subtype with no fields; instances carry only their type.
 */
public final class EmptyPayload extends ResultPayloadBase {
}
