// Stands in for the material FloatingActionButton under the name the code uses for it (its compiled
// form: the caller's composer and $changed/$default; R8 dropped the shape argument, which is always
// the default). Bits of [defaults]: 1 modifier, 2 interaction source, 5 content colour.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Fabs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fab(
        onClick: Any, modifier: Modifier?, interactionSource: MutableInteractionSource?, backgroundColor: Color,
        contentColor: Long, elevation: FloatingActionButtonElevation?, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            FloatingActionButton(
                onClick = { (onClick as () -> Any?).invoke() },
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                backgroundColor = backgroundColor,
                contentColor = if (defaults and 32 != 0) contentColorFor(backgroundColor) else Color(contentColor.toULong()),
                elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
            ) {
                (content as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
