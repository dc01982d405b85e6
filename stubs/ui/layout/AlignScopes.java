// Stands in for foundation's internal align and weight elements (ColumnScope.align / RowScope.align / weight on a bare modifier),
// which Kotlin callers outside the library cannot build: hands on to the library's scope instances.
package ui.layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class AlignScopes {
    private AlignScopes() {}

    public static Modifier alignHorizontally(Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    public static Modifier alignVertically(Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
