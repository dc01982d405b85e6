package app.bottomsheet2;

/**
 * Bottom sheet events.
 */
public enum SheetEvent {
    /**
     * Reordering these constants changes ordinal() and the order of values().
     */
    NOTIFY,
    CLOSE,
    BACK,
}
