/*
 * Supplies two text-only button contents as RowScope composables: OFF and KEEP share the 16 sp
 * size and differ only in their label and the AppTheme color each reads when composed.
 */
package app.insurance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme

class ToggleButtonText {
    val OFF: @Composable RowScope.() -> Unit = {
        Text(
            text = "Выключить",
            color = AppTheme.disableTextColor(),
            fontSize = 16.sp
        )
    }

    val KEEP: @Composable RowScope.() -> Unit = {
        Text(
            text = "Оставить",
            color = AppTheme.keepTextColor(),
            fontSize = 16.sp
        )
    }
}
