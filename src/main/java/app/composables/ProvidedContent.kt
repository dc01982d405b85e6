package app.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import theme.AppColors
import kz.taksiregion.client.R

/**
 * Content provided under the top bar's border style (R8 lambda group): kind 28 is the floating back
 * button, kinds 5 and 19 the close button; a click hands on to [onClick].
 */
class ProvidedContent(private val kind: Int, private val onClick: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            val icon = when (kind) {
                28 -> R.drawable.ic_arrow_back
                else -> R.drawable.ic_close
            }
            IconButton(onClick = { onClick(Unit) }) {
                Icon(painterResource(icon), contentDescription = null, tint = AppColors.cardText())
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
