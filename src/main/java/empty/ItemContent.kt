/*
 * Reads the loaded ticket state to emit either the created-ticket card or a gap below it. The gap
 * height depends on whether any driver tickets follow.
 */
package empty

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.ChannelWriters
import androidx.compose.runtime.currentComposer
import ticket.state.Loaded

/**
 * [variant] 0 shows the created ticket card, any other value the spacer below it.
 */
internal class ItemContent(
    val model: Loaded,
    val variant: Int
) {
    @Composable
    fun LazyItemScope.invoke() {
        when (variant) {
            0 -> ChannelWriters.CreatedTicketCard(
                model.createdTicketInfo, currentComposer, 0
            )
            else -> Spacer(
                Modifier
                    .height(
                        if (model.driverTickets.isEmpty()) {
                            // With no driver tickets the gap is 80dp, otherwise it is 16dp. The
                            // choice is made again each time this item recomposes with a model.
                            80.dp
                        } else {
                            16.dp
                        }
                    )
            )
        }
    }

}
