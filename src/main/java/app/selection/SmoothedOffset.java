/*
 * Computes a position by adding, through n4.j_2.d, the anchor's point, the rounded fallback value
 * and an offset taken from the alignment.
 */
package app.selection;

import app.ui4.OffsetConversions;
import r2.R2;

public final class SmoothedOffset implements r4.v_2 {
    public final androidx.compose.ui.Alignment source;
    public final QuadSegment fallback;
    public long lastValue;

    public SmoothedOffset(androidx.compose.ui.Alignment alignment, QuadSegment quadSegment) {
        this.source = alignment;
        this.fallback = quadSegment;
        // Because it starts at 0, an unspecified first value is replaced by 0 before rounding.
        this.lastValue = 0L;
    }

    @Override
    public final long a(n4.k_2 anchor, long j, androidx.compose.ui.unit.LayoutDirection direction, long j2) {
        long value = this.fallback.getValue();
        // Keep the last value while the current one is unspecified.
        if ((0x7fffffff7fffffffL & value) == 9205357640488583168L) {
            value = lastValue;
        }
        this.lastValue = value;
        long aligned = r2.R2.a(this.source, j2, 0L, direction);
        return n4.j_2.d(n4.j_2.d(anchor.a(), OffsetConversions.round(value)), aligned);
    }
}
