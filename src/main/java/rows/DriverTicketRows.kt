/*
 * Draws a driver's ticket as one full-width row showing its route in the card text colour; tapping
 * the row hands the whole ticket to onSelect.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.composeIn
import theme.AppColors
import tickets.DriverTicketItem

/** A driver's ticket as a history row; a click hands the ticket to onSelect. */
object DriverTicketRows {
    @JvmStatic fun DriverTicketRow(ticket: DriverTicketItem, onSelect: (Any?) -> Any?, composer: Composer, flags: Int) =
        composeIn(composer) {
            // Because clickable comes before padding, the 16 dp padding is inside the tappable
            // area.
            Text(ticket.route, Modifier.fillMaxWidth().clickable { onSelect(ticket) }.padding(16.dp), color = AppColors.cardText())
        }
}
