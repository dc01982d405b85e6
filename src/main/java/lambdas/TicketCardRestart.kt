@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ticket.CreatedTicketInfoUiModel
import app.ui4.ChannelWriters

/** Recomposes the created ticket's card with the arguments of its last run; [kind] 27 is that card. */
class TicketCardRestart(
    private val createdTicketInfo: CreatedTicketInfoUiModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        27 -> ChannelWriters.CreatedTicketCard(createdTicketInfo, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("TicketCardRestart kind $kind")
    }
}
