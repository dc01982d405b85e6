package app.order.intent;

/**
 * Two constants in ordinal order, ASSIGNED then ARRIVED; ClassOption stores one.
 */
public enum AssignmentState {
    ASSIGNED,
    ARRIVED;

    AssignmentState() {
    }
}
