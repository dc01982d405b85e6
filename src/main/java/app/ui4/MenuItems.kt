/*
 * Composes one menu row into the composition the caller passes in. The enabled flag picks a single
 * colour shared by icon and title, and the same flag switches the row's click on or off.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A menu row: icon and title; clickable while [menuItem]'s enabled, greyed out otherwise. */
object MenuItems {
    @JvmStatic fun menuItem(titleRes: Int, iconRes: Int, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // The row is held in a parameterless composable lambda so it can be run directly with the
        // supplied composer.
        val content: @Composable () -> Unit = {
            val color = if (enabled) AppColors.cardText() else AppColors.disabledContent()
            Row(
                Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painterResource(iconRes), contentDescription = null, tint = color)
                Spacer(Modifier.width(12.dp))
                Text(stringResource(titleRes), color = color)
            }
        }
        // The lambda is invoked as a function of composer and flags with the fixed flag 1. The
        // caller's changed and defaults never decide whether the row is skipped.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
