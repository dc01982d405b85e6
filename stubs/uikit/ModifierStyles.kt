// Stand-in for Compose's Modifier.padding in its compiled $default form under the app name the payment picker
// calls it by (uikit.ModifierStyles.decorate): start, top and end (R8 dropped the always-default bottom); a set
// bit of [mask] leaves that side at its default, zero.
package uikit

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierStyles {
    @JvmStatic
    fun decorate(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
    )
}
