package app.bottomsheet2;

/**
 * Bottom sheet state.
 */
public enum SheetState {
    /**
     * Reordering these constants changes ordinal() and the order of values().
     */
    BOTTOM_SHEET_CLOSED,
    BOTTOM_SHEET_OPENED,
}
