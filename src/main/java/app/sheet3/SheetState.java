package app.sheet3;

/**
 * Reordering the constants changes their ordinal values.
 */
public enum SheetState {
    Hidden,
    HalfExpanded,
    Expanded
}
