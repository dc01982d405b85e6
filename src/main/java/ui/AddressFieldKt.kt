/*
 * Draws one address row: a tinted icon, then either read-only text or an editable TextField. Which
 * one is shown depends only on whether onValueChange is null; onClick only decides whether the
 * whole row takes taps. The two are independent, so a row can be both tappable and editable. The
 * label appears only on the editable field.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import mvi.composeWith
import theme.AppColors

/**
 * An address form field: an icon, and either the text as a tappable row (when [onClick] is given)
 * or an editable field labelled [label] whose changes go to [onValueChange].
 */
object AddressFieldKt {
    @JvmStatic
    fun AddressField(
        modifier: androidx.compose.ui.Modifier, text: String, icon: Painter, label: String, maxLines: Int,
        onValueChange: Function1<*, *>?, onClick: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // clickable comes before fillMaxWidth and padding, so the tap area spans the full width,
        // padding included.
        Row(
            (if (onClick != null) modifier.clickable { onClick() } else modifier).fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, tint = AppColors.arrow())
            // Read-only text gets 16dp of start padding, and the editable field gets 8dp.
            if (onValueChange == null) {
                Text(text, modifier = Modifier.padding(start = 16.dp), color = AppColors.textPrimary(), maxLines = maxLines)
            } else {
                // The field is handed each new text through onValueChange, cast to a String
                // callback.
                @Suppress("UNCHECKED_CAST")
                TextField(text, onValueChange as (String) -> Unit, Modifier.padding(start = 8.dp), label = { Text(label) }, maxLines = maxLines)
            }
        }
    }
}
