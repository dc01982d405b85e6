/*
 * Draws an icon-and-title text button for callers that pass a Composer directly. The button's
 * content is built as a composable lambda and then invoked through its compiled (Composer, Int)
 * form with the caller's composer.
 */
@file:JvmMultifileClass
@file:JvmName("BottomSheetComposables")

package app.ui5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A button titled [text] with [icon] before it (compiled form, caller's composer); a tap runs [onClick]. */
fun IconTitleButton(changed: Int, composer: Composer, icon: Painter, text: String, onClick: () -> Any?) {
    val body: @Composable () -> Unit = {
        TextButton(onClick = { onClick() }) {
            // Color.Unspecified leaves the icon in the painter's own colours instead of tinting
            // it.
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
            Text(text, Modifier.padding(start = 8.dp))
        }
    }
    // This works because a composable lambda with no parameters compiles to a function of the
    // composer and a flags int; 0 is passed as the flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
