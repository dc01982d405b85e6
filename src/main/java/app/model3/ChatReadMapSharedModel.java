/*
 * Immutable wrapper around one map, whose equality, hash and text form all come from that map
 * alone.
 */
package app.model3;

import java.util.Map;
import java.util.Objects;

public final class ChatReadMapSharedModel {
    public final Map map;

    public ChatReadMapSharedModel(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatReadMapSharedModel)) {
            return false;
        }
        // Objects.equals lets two wrappers around null maps compare equal instead of throwing.
        return Objects.equals(this.map, ((ChatReadMapSharedModel) obj).map);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.map);
    }

    @Override
    public final String toString() {
        return "ChatReadMapSharedModel(map=" + this.map + ")";
    }
}
