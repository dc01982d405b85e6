/*
 * Draws the inside of the add-card row in compiled composable form. invoke takes the Composer and
 * the changed flags and passes both to a composable lambda held in the companion, so all instances
 * share that one lambda.
 */
package cardrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R
import theme.AppColors

/**
 * The inside of the add-card row's clickable surface: the card icon and the "add card" label,
 * left of the arrow the row draws itself.
 */
class AddCardRowContent : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private companion object {
        /**
         * The row fills its parent with 16 dp on the left and right and 12 dp between the icon and
         * the label, and both are centred vertically.
         */
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description, so accessibility services read only the
                // label.
                Icon(painterResource(R.drawable.ic_card_nums), contentDescription = null, tint = AppColors.icon())
                // The 16 sp font size is fixed here, while the colour comes from the app's theme
                // colours.
                Text(stringResource(R.string.payment_add_card), color = AppColors.text(), fontSize = 16.sp)
            }
        }
    }
}
