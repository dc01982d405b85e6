// Stands in for foundation's ColumnScopeInstance and RowScopeInstance, which Kotlin callers outside the library cannot name.
package ui.layout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class LayoutScopes {
    private LayoutScopes() {}

    public static ColumnScope column() { return ColumnScopeInstance.INSTANCE; }

    public static RowScope row() { return RowScopeInstance.INSTANCE; }
}
