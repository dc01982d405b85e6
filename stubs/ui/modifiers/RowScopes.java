// Stands in for foundation's RowScopeInstance.align, which Kotlin callers outside the library cannot name.
package ui.modifiers;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class RowScopes {
    private RowScopes() {}

    public static Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
