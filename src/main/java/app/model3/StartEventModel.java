/*
 * Pairs a start event with a map of extras; the one-argument constructor fills extras with a
 * shared empty map.
 */
package app.model3;

import app.collections.EmptyMaps;
import java.util.Map;

public final class StartEventModel {
    public final StartEvent event;
    public final Map extras;

    public StartEventModel(StartEvent event) {
        this(event, EmptyMaps.EMPTY);
    }

    public StartEventModel(StartEvent event, Map extras) {
        this.event = event;
        this.extras = extras;
    }
}
