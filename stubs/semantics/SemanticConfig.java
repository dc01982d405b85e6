// Stands in for Compose's SemanticsConfiguration with its key/value map, filled from the real configuration.
package semantics;

import java.util.Map;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticConfig {

    public final MutableScatterMap<Object, Object> values = new MutableScatterMap<>();

    public SemanticConfig(SemanticsConfiguration config) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : config) values.set(entry.getKey(), entry.getValue());
    }
}
