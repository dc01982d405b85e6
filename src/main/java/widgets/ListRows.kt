/*
 * Row composables for three lists, each drawn inside composeIn on the caller's composer. The
 * ticket and scooter rows are full-width clickable texts. Their padding comes after clickable, so
 * the 16 dp border also reacts to taps. The progress card lays an image, a spacer and a text
 * column side by side.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.marker.ParkingScooter
import components.composeIn
import goals.ProgressStyle
import theme.AppColors
import tickets.ClientTicketItem

/** A client's ticket as a history row; a click hands the ticket to onSelect. */
object ClientTicketRows {
    @JvmStatic fun ClientTicketRow(ticket: ClientTicketItem, onSelect: (Any?) -> Any?, composer: Composer, flags: Int) =
        composeIn(composer) {
            // onSelect gets the whole ticket, not only the route shown.
            Text(ticket.route, Modifier.fillMaxWidth().clickable { onSelect(ticket) }.padding(16.dp), color = AppColors.cardText())
        }
}

/** A scooter parked at a parking, shown by its id. */
object ParkingScooterRows {
    @JvmStatic fun ParkingScooterRow(scooter: ParkingScooter, onClick: () -> Any?, composer: Composer, flags: Int) =
        composeIn(composer) {
            // onClick takes no argument, so the caller binds the scooter itself.
            Text(scooter.scooterId, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp), color = AppColors.cardText())
        }
}

/** A card with an image, title, subtitle and a progress bar drawn in [ProgressStyle]'s stroke. */
object ProgressCards {
    @JvmStatic fun ProgressCard(
        title: String, subtitle: String, progress: Float?, style: ProgressStyle, image: Any,
        onClick: () -> Any?, composer: Composer, flags: Int
    ) = composeIn(composer) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
            // image is cast to a composable with no parameters and drawn first, at the row's
            // start.
            @Suppress("UNCHECKED_CAST")
            val imageContent = image as @Composable () -> Unit
            imageContent()
            // style.spacing, read as dp, separates the image from the text and the bar from the
            // subtitle.
            Spacer(Modifier.width(style.spacing.dp))
            // weight(1f) gives the column all the width left after the image and spacer.
            Column(Modifier.weight(1f)) {
                Text(title, color = AppColors.cardText())
                Text(subtitle, color = AppColors.arrow())
                // A null progress leaves the bar out; for example 0.4f fills 40% of the column's
                // width.
                if (progress != null) {
                    LinearProgressIndicator(progress, Modifier.fillMaxWidth().padding(top = style.spacing.dp), color = style.color)
                }
            }
        }
    }
}
