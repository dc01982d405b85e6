/*
 * Turns an editor event into list scrolling. An arc-segment event sets isScrolling, waits, and
 * animates to an item picked from the ticket type and the target ordinal. It then nudges the list
 * by -8 and clears the flag. A cubic-segment event animates to the top.
 */
package app.ui.scroll

import androidx.compose.runtime.MutableState
import app.ticket.CargoKind
import app.ticket.CargoType
import app.ticket.ClientBrameLinUiModel
import app.ticket.DeliveryKind
import app.ticket.PassengerKind
import app.bramelin.RelativeArcSegment
import app.bramelin.RelativeCubicSegment
import app.bramelin.EditorEvent
import kotlinx.coroutines.delay
import ride.anim.ScrollAnimations
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.StateObserver(
    isScrolling: MutableState<Boolean>,
    schedule: ClientBrameLinUiModel,
    event: EditorEvent,
) {
    when (event) {
        is RelativeArcSegment -> {
            isScrolling.value = true
            // The flag is set before this 150 ms wait, so it reads true through the delay and the
            // animation.
            delay(150L)
            // The target item index depends on the ticket type and the selected section.
            when (schedule.type) {
                is PassengerKind -> when (event.target.ordinal) {
                    0 -> animateScrollToItem(2, 0)
                    1 -> animateScrollToItem(3, 0)
                    2 -> animateScrollToItem(4, 0)
                }
                is CargoKind, is DeliveryKind -> when (event.target.ordinal) {
                    0 -> animateScrollToItem(2, 0)
                    2 -> animateScrollToItem(3, 0)
                }

                is CargoType -> when (event.target.ordinal) {
                    0 -> animateScrollToItem(2, 0)
                    2 -> animateScrollToItem(4, 0)
                    5 -> animateScrollToItem(3, 0)
                }

            }
            // This runs after every arc event, even when no case matched. For example, a cargo
            // target with ordinal 1 only gets this -8 nudge.
            ScrollAnimations.animateBy(this, -8.0f)
            isScrolling.value = false
        }
        RelativeCubicSegment -> animateScrollToItem(0, 0)
    }
}
