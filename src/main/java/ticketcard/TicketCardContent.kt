package ticketcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ticket.CreatedTicketInfoUiModel

/** The card contents of a ticket's screens; [kind] 14 is the created ticket's card. */
class TicketCardContent(private val kind: Int, private val model: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            14 -> { { CreatedTicketLines(model as CreatedTicketInfoUiModel) } }
            else -> throw IllegalArgumentException("TicketCardContent kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The created ticket: its route, then its departure, car and comment where it has them. */
@Composable
private fun CreatedTicketLines(info: CreatedTicketInfoUiModel) {
    Column(Modifier.padding(16.dp)) {
        Text(info.route)
        info.departureTime?.let { Text(it.toString()) }
        info.carBrand?.let { Text(it) }
        info.comment?.let { Text(it) }
    }
}
