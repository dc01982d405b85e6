/*
 * Open state of a context menu, carrying the packed offset where it opened; equality and hashing
 * depend only on that offset.
 */
package app.contextmenu;

public final class OpenStatus extends ContextMenuStatus {
    public final long offset;

    public OpenStatus(long j) {
        this.offset = j;
        // Masking off both sign bits and comparing against this constant matches the unspecified
        // offset that the message below rules out.
        if ((j & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            q1.a_2.c("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OpenStatus) {
            // Two open states are equal when their offsets match under the offset equality helper.
            return x2.OffsetOps.c(this.offset, ((OpenStatus) obj).offset);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return x2.OffsetOps.g(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + x2.OffsetOps.k(this.offset) + ")";
    }
}
