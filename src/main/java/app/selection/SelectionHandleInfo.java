/*
 * Immutable description of one selection handle: which handle, its packed position, the side it
 * anchors to and whether it shows. Equality and hashing use all four fields, with position
 * compared through OffsetOps.c.
 */
package app.selection;

import app.format.Errors;

public final class SelectionHandleInfo {
    public final SelectionSide anchor;
    public final androidx.compose.foundation.text.Handle handle;
    public final long position;
    public final boolean visible;

    /**
     * Parameter order is handle, position, anchor, visible, which is not the field declaration
     * order.
     */
    public SelectionHandleInfo(androidx.compose.foundation.text.Handle handle, long position, SelectionSide anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SelectionHandleInfo) && this.handle == ((SelectionHandleInfo) obj).handle && x2.OffsetOps.c(this.position, ((SelectionHandleInfo) obj).position) && this.anchor == ((SelectionHandleInfo) obj).anchor && this.visible == ((SelectionHandleInfo) obj).visible;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes in the order handle, position, anchor, visible, multiplying by 31 before adding
        // each next part; anchor and handle must be non-null.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ((x2.OffsetOps.g(this.position) + (this.handle.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append(x2.OffsetOps.k(this.position));
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        return Errors.appendBooleanAndClose(sb, this.visible, ')');
    }
}
