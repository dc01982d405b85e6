package app.ui4

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

/** The on/off section that app.ui.BooleanComposable (kind 1) draws and restarts. */
object ToggleSection {
    /** A switch showing [checked]; toggling it calls [onToggle], which owns the new value. */
    @JvmStatic
    @Composable
    fun ToggleButton(checked: Boolean, onToggle: () -> Unit) {
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }
}
