package app.model3;

/**
 * Compare statuses by code, not ordinal. PREASSIGNED has code 4 but is declared late, and CANCELED
 * and UNKNOWN share -1.
 */
public enum OrderStatus {

    CREATION("creation", 1),
    SUBMITTED("submitted", 2),
    NEW("new", 3),
    ASSIGNED("assigned", 5),
    ARRIVED("arrived", 6),
    EXECUTING("executing", 7),
    PAYMENT("payment", 8),
    COMPLETED("completed", 9),
    CANCELED("canceled", -1),
    PREASSIGNED("preassigned", 4),
    UNKNOWN("unknown", -1),

    ;

    public final int code;

    /** How urgently an order in this state is opened at start: its code (above 2 opens the order). */
    public final int getPriority() {
        return code;
    }

    OrderStatus(String name, int code) {
        this.code = code;
    }
}
