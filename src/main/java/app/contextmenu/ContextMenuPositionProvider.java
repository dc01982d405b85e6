/*
 * Places a popup relative to its anchor: a fixed packed offset is added to the anchor's left and
 * top, and each axis is then passed through the same helper together with the two packed sizes it
 * receives.
 */
package app.contextmenu;

import app.ui4.BonusesComposables;

import r4.v_2;

public final class ContextMenuPositionProvider extends v_2 {
    public final long offset;

    public ContextMenuPositionProvider(long j) {
        this.offset = j;
    }

    @Override
    public final long a(androidx.compose.ui.unit.IntRect anchorBounds, long j, androidx.compose.ui.unit.LayoutDirection layoutDirection, long j2) {
        long j3 = this.offset;
        // The offset, j and j2 keep x in the high 32 bits and y in the low 32; the horizontal call
        // passes whether layout is left to right, the vertical call always passes true, and both
        // results are repacked the same way.
        return (((long) BonusesComposables.computeScrollDelta(((int) (j3 >> 32)) + anchorBounds.getLeft(), (int) (j2 >> 32), (int) (j >> 32), layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr)) << 32) | (BonusesComposables.computeScrollDelta(((int) (j3 & 4294967295L)) + anchorBounds.getTop(), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true) & 4294967295L);
    }
}
