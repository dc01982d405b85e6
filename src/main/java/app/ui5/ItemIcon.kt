package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme

/** One entry of the bottom navigation bar: its icon over its label, in the accent colour when selected. */
object ItemIcon {
    private val item: @Composable (Painter, String, Boolean) -> Unit = { icon, label, selected ->
        val tint = if (selected) AppTheme.accent else AppTheme.secondaryTextColor
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            Text(text = label, color = tint, fontSize = 10.sp)
        }
    }

    /** The compiled call form: the composer and its change flags come last. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Item(icon: Painter, label: String, selected: Boolean, composer: Composer, changed: Int) =
        (item as Function5<Painter, String, Boolean, Composer, Int, Unit>)(icon, label, selected, composer, 0)
}
