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

    /** Placed and waiting for a driver. */
    public final boolean isOrderLoaded() {
        return this == SUBMITTED || this == NEW || this == PREASSIGNED;
    }

    /** A driver is assigned or has arrived. */
    public final boolean isOrderAssigned() {
        return this == ASSIGNED || this == ARRIVED;
    }

    /** The trip is under way. */
    public final boolean isOrderStarting() {
        return this == EXECUTING;
    }

    /** The trip is over (being paid or done). */
    public final boolean isOrderCompleted() {
        return this == PAYMENT || this == COMPLETED;
    }

    OrderStatus(String name, int code) {
        this.code = code;
    }
}
