// Stands in for foundation's ColumnScopeInstance, which Kotlin callers outside the library cannot name.
package ui.layout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class LayoutScopes {
    private LayoutScopes() {}

    public static ColumnScope column() { return ColumnScopeInstance.INSTANCE; }
}
