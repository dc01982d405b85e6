/*
 * Holds a handle size and spacing, both 25, a semantics key for handle info, and a helper that
 * shifts a packed position.
 */
package app.selection;

public abstract class SelectionDefaults {
    public static final float handleSize;
    public static final float handleSpacing;
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey logTag;

    static {
        float f = 25;
        handleSize = f;
        handleSpacing = f;
        // When merging, a non-null parent value wins over the child's.
        logTag = new androidx.compose.ui.semantics.SemanticsPropertyKey("SelectionHandleInfo", (parent, child) -> parent != null ? parent : child);
    }

    public static final long insetPosition(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int)(j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int)(j & 4294967295L));
        // The low half drops by 1 and the high half is unchanged: (5.0, 10.0) becomes (5.0, 9.0).
        return (((long)Float.floatToRawIntBits(intBitsToFloat)) << 32) & -4294967296L | ((long)Float.floatToRawIntBits(intBitsToFloat2 - 1.0f)) & 4294967295L;
    }
}
