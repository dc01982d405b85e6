/*
 * Renders the call action label for a button row, restarting only when needed. It draws the
 * localized call text in a single 16-size medium line, styled with the theme colors.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.runtime.Composer
import app.pipeline2.Text
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.ConfiguratorLoader
import kz.taksiregion.client.R

internal object CallButtonContent : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The text is drawn unless the masked flags equal 0b10000 and the composer is skipping.
        // For example, changed = 0 gives 0 != 16, so it draws. With changed = 0b10000 and skipping
        // set, the group is skipped.
        if ((changed and 0b10001) != 0b10000 || !composer.skipping) {
            Text(
                text = AppResources.getString2(R.string.telrono_action_call, composer),
                color = AppTheme.getColors(),
                fontSize = ConfiguratorLoader.packInt(16),
                fontFamily = FontFamilies.medium,
                letterSpacing = ConfiguratorLoader.packInt(0),
                overflow = 2,
                maxLines = 1,
                q = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
