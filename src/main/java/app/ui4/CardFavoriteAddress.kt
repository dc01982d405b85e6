/*
 * Draws a favourite address card for callers that hand in the Composer themselves. The composable
 * content is built as a lambda and then invoked with that composer. A tap anywhere on the card
 * opens the address, and the trailing edit icon has its own handler.
 */
@file:JvmName("CardFavoriteAddressKt")

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R
import theme.AppColors

/** A favourite address card: [title] opens it on [onClick]; the edit icon calls [onSecondaryClick]. */
fun cardFavoriteAddress(title: String, onClick: () -> Unit, onSecondaryClick: () -> Unit, composer: Composer, changed: Int) {
    // Kept as a composable lambda so it can be cast and called with an explicit Composer.
    val content: @Composable () -> Unit = {
        Card(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { onClick() },
            backgroundColor = AppColors.cardBackground
        ) {
            // Only start padding is set; the icon button on the right supplies its own touch area.
            Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title the room left after the icon, so a long title cannot
                // push the icon off the card.
                Text(title, Modifier.weight(1f), color = AppColors.cardText())
                // This click is handled by the icon button, so a tap on the icon does not also run
                // the card's onClick.
                IconButton(onClick = onSecondaryClick) {
                    Icon(painterResource(R.drawable.ic_edit), contentDescription = null, tint = AppColors.arrow())
                }
            }
        }
    }
    // Called with the caller's composer and a fixed changed value of 1.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
