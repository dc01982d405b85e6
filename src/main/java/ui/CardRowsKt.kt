/*
 * Holds two full-width tappable rows. ActionRow shows a resource icon and title in one shared
 * colour, and LinkedCard shows a card as plain text that asks to link another card.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mvi.composeWith
import mvi.sendIntent
import theme.AppColors

/** A tappable row: an icon and a title from resources, in the accent colour unless [muted]. */
object ActionRowKt {
    @JvmStatic
    fun ActionRow(titleRes: Int, iconRes: Int, muted: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            // A single colour is chosen once and used for both the icon and the text, so a muted
            // row dims both.
            val color = if (muted) AppColors.arrow() else AppColors.accent()
            // clickable comes before padding(16.dp), so the padded margin also takes taps.
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(iconRes), null, tint = color)
                Text(stringResource(titleRes), modifier = Modifier.padding(start = 16.dp), color = color)
            }
        }
}

/** The card linked to the family account; a tap asks [onIntent] to link another. */
object LinkedCardKt {
    @JvmStatic
    fun LinkedCard(card: Any?, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // The text is card.toString(), so a null card shows the word null. Any tap sends the
        // LinkCard intent, whatever the card is.
        Text(
            card.toString(),
            modifier = Modifier.fillMaxWidth().clickable { onIntent.sendIntent(linkedcard.LinkCardIntent.LinkCard) }.padding(16.dp),
            color = AppColors.textPrimary(),
        )
    }
}
