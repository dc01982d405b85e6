/*
 * Value pair of a selection handle color and a selection background color, each kept as a packed
 * long. Equality compares both through ColorOps.c rather than raw ==.
 */
package app.selection;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long j, long j2) {
        this.handleColor = j;
        this.backgroundColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        if (!y2.ColorOps.c(this.handleColor, selectionColors.handleColor)) {
            return false;
        }
        if (!y2.ColorOps.c(this.backgroundColor, selectionColors.backgroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = y2.ColorOps.i;
        // The handle hash times 31 plus the background hash, so swapping the two colors usually
        // changes the hash.
        int i1 = ff0.w_2.a(this.handleColor) * 31;
        return ff0.w_2.a(this.backgroundColor) + i1;
    }

    public final String toString() {
        // Both colors print through ColorOps.i instead of as raw longs.
        return "SelectionColors(selectionHandleColor=" + y2.ColorOps.i(this.handleColor) + ", selectionBackgroundColor=" + y2.ColorOps.i(this.backgroundColor) + ")";
    }
}
