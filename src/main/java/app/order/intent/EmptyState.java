package app.order.intent;

/**
 * StateBase subtype with no fields; instances carry only their type.
 */
public final class EmptyState extends StateBase {
}
