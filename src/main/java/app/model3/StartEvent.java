package app.model3;

/**
 * Declaration order fixes ordinal() and compareTo, so add new constants at the end.
 */
public enum StartEvent {
    STARTING,
    DEFAULT_APP_START,
    CONNECTION_UNAVAILABLE_START,
    OPEN_CHAT,
    OPEN_ORDER,
    OPEN_ORDER_COMPLETED,
    OPEN_ORDER_PAYMENT,
    OPEN_BONUS_SCREEN,
    HEARTBEAT,
    OPEN_HIGH_PRIORITY_ORDER,
    OPEN_PASS_THROUGH_PAYMENT_ORDER
}
