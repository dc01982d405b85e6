/*
 * Draws one single-line, ellipsized text label from the ready string resource as the content of a
 * row. The object itself is the composable lambda: invoke receives the row scope, the Composer and
 * a change bitmask, and either emits Text or skips the group.
 */
package readybutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.pipeline2.Text
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader
import kz.taksiregion.client.R

object ReadyButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the masked bits equal 16 and the composer reports skipping. For example,
        // changed=0x10 gives 16 and may skip, while changed=0x11 gives 17 and always draws.
        if (changed and 0x11 != 16 || !composer.skipping) {
            Text(
                text = AppResources.getString2(R.string.ready, composer),
                color = AppTheme.getStyleLarge(),
                fontSize = ConfiguratorLoader.packInt(16),
                fontFamily = FontFamilies.medium,
                letterSpacing = ConfiguratorLoader.packInt(0),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                q = composer,
            )
        } else {
            // Leaves the previously composed label in place instead of emitting it again.
            composer.skipToGroupEnd()
        }
    }
}
