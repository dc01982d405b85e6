package app.selection;

/**
 * Enum representing the crossing state of selection handles.
 */
public enum HandleCrossing {
    /**
     * Declaration order fixes the ordinals, so reordering changes ordinal() values.
     */
    CROSSED,

    NOT_CROSSED,

    COLLAPSED
}
