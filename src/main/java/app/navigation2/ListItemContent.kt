/*
 * Renders the body of one lazy-list item, choosing by variant between the address and date slot
 * and the order type section; both read from screenState and sequence and report actions through
 * onEvent.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ItemActionRef
import app.prinono.screen.ScreenState
import app.rennero.PrinonoCreatedTicketInfo
import app.telrono.ClickAction
import app.ui4.ContentSlot
import app.ui4.OrderTypeSection
import androidx.compose.foundation.lazy.LazyItemScope

class ListItemContent(
    val screenState: ScreenState,
    val sequence: PrinonoCreatedTicketInfo,
    val onEvent: (Any?) -> Unit,
    val variant: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = when (variant) {
        0 -> {
            // remember keyed on onEvent keeps both wrappers across recompositions until the
            // callback changes.
            ContentSlot(
                selectedMode = screenState.selectedMode,
                departureAddress = sequence.departureAddress,
                destinationAddress = sequence.destinationAddress,
                prinonoDate = sequence.date,
                onAction = remember(onEvent) { ItemActionRef(1, onEvent) },
                openDatePicker = remember(onEvent) { ClickAction(6, onEvent) }
            )
        }
        else -> {
            // Here onEvent is passed as it is, without a wrapper.
            OrderTypeSection(
                ticketTypes = screenState.ticketTypes,
                selectedTicketType = sequence.selectedTicketType,
                onAction = onEvent
            )
        }
    }
}
