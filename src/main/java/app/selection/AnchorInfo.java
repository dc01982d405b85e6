/*
 * Immutable value for one selection anchor: a resolved text direction, a character offset and a
 * selectable id. Equality and hashing cover all three fields, so two anchors match only when
 * direction, offset and id all agree.
 */
package app.selection;

import app.format.Errors;

public final class AnchorInfo {
    public final androidx.compose.ui.text.style.ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(androidx.compose.ui.text.style.ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        if (this.direction != ((AnchorInfo) obj).direction) {
            return false;
        }
        if (this.offset != ((AnchorInfo) obj).offset) {
            return false;
        }
        return this.selectableId == ((AnchorInfo) obj).selectableId;
    }

    public final int hashCode() {
        // Combines direction and offset in the usual 31-fold way; direction must be non-null here
        // or hashCode throws.
        int i = (this.direction.hashCode() * 31 + this.offset) * 31;
        // Folds the long id into an int by XOR of its two halves; an id of 1 adds 1.
        return i + (int) (this.selectableId ^ this.selectableId >>> 32);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return Errors.appendLongAndClose(sb, this.selectableId, ')');
    }
}
