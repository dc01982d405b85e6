package app.model3;

import java.util.Map;

/**
 * Keeps the map reference as passed, and toString prints its entries.
 */
public final class ChatReadMapSharedModel {
    public final Map map;

    public ChatReadMapSharedModel(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        return false;
    }

    @Override
    public final String toString() {
        return "ChatReadMapSharedModel(map=" + this.map + ")";
    }
}
