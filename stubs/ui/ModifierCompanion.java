// Stands in for Compose's empty Modifier (Modifier.Companion), which the shrunk build reaches as
// ModifierCompanion.INSTANCE under this app name.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
