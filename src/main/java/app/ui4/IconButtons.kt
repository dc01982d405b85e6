package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** Buttons made of an icon and a label (compiled form, caller's composer). */
object IconButtons {
    /** A clickable row: the [icon] tinted with the packed colour [tint], then [text]; a tap runs [onClick]. */
    @JvmStatic
    fun IconTextButton(modifier: Modifier?, text: String?, tint: Long, icon: Painter?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).clickable { onClick() },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(tint.toULong()))
                Text(text ?: "")
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
