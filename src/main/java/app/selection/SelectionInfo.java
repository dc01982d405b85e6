/*
 * Mutable record whose meaning depends on type. Type 0 wraps a text layout with a start, end and
 * prevOffset; type 1 wraps a g2.i0_2 and uses end and prevOffset as base indices into its c and e
 * arrays; type 2 only prints as an empty string.
 */
package app.selection;

import app.text.BuilderOutlines;
import app.ui4.TlsChannelUtils;

public final class SelectionInfo {
    public int start;
    public int end;
    public int prevOffset;
    public Object source; // b4.k0_2 when type is 0, g2.i0_2 when type is 1
    public final int type;

    /**
     * Leaves source null and the three ints at 0.
     */
    public SelectionInfo(int type) {
        this.type = type;
    }

    public SelectionInfo(g2.i0_2 table) {
        this.type = 1;
        this.source = table;
    }

    public AnchorInfo anchorAt(int i) {
        // Valid only when source is a TextLayoutResult; the id is always 1.
        return new AnchorInfo(TlsChannelUtils.directionAt((androidx.compose.ui.text.TextLayoutResult) source, i), i, 1L);
    }

    public int length() {
        // Count of entries from end up to prevOffset: end 4 and prevOffset 10 give 6.
        return prevOffset - end;
    }

    public int startOffsetAt(int i) {
        // The index is shifted by end: with end 4 and i 2 this reads c[6].
        return ((g2.i0_2) source).c[end + i];
    }

    public Object endOffsetAt(int i) {
        return ((g2.i0_2) source).e[prevOffset + i];
    }

    public String toString() {
        switch (type) {
            case 0:
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                sb.append(start);
                sb.append('-');
                androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) source;
                sb.append(TlsChannelUtils.directionAt(layout, start));
                sb.append(',');
                sb.append(end);
                sb.append('-');
                sb.append(TlsChannelUtils.directionAt(layout, end));
                sb.append("), prevOffset=");
                return BuilderOutlines.appendIntAndClose(sb, prevOffset, ')');
            case 1:
            default:
                return super.toString();
            case 2:
                return "";
        }
    }

    public SelectionInfo(int start, int end, int prevOffset, androidx.compose.ui.text.TextLayoutResult layout) {
        this.type = 0;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.source = layout;
    }
}
