package app.amount

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import kz.taksiregion.client.R
import theme.AppColors

/**
 * The live-bonuses panel's button under the pressed border style: while [visible] it shows the close
 * button, whose click hands on to [onClick].
 */
class AmountContent(private val onClick: (Any?) -> Any?, private val visible: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = {
            if (visible) {
                IconButton(onClick = { onClick(Unit) }) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = null, tint = AppColors.cardText())
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
