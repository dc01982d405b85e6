/*
 * Renders one lazy list row as a bookingInfoCard for a tariff price. Variant 0 shows the
 * per-minute tariff, and any other variant shows the hourly one. Each branch builds a label and a
 * cost string, keeps an ApiCallTracingBlock click handler in a composer slot, and passes it with
 * the caption to bookingInfoCard.
 */
package app.toolbar

import androidx.compose.runtime.*
import androidx.compose.runtime.k_2
import app.map.marker.Tariffs
import app.ui5.bookingInfoCard
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class BonusItem(
    val tariffs: Tariffs,
    val onSelect: Function4<*, *, *, *, *>,
    val caption: String,
    val variant: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Drawing is skipped only when changed & 0x11 equals 0x10 and composer.B() returns
                // true; changed = 0x11, for example, always draws.
                if ((changed and 0x11) == 0x10 && composer.B()) {
                    composer.R()
                } else {
                    // The !! throws NullPointerException when tariffs has no perMinute entry, so
                    // variant 0 needs it set. costText joins the two costs, so 150 and 10 give
                    // "150 + 10".
                    val perMinute = tariffs.perMinute!!
                    val labelText = perMinute.displayName
                    val costText = "${perMinute.startCost} + ${perMinute.minuteCost}"
                    composer.X(-1425488210)
                    // Using or rather than || makes both composer.g calls run every time. The
                    // handler is rebuilt when either returns true or the slot holds k_2.a.
                    val changedArgs = composer.g(onSelect) or composer.g(tariffs)
                    var interactionSource = composer.L()
                    if (changedArgs || interactionSource === k_2.a) {
                        interactionSource = ApiCallTracingBlock(onSelect, tariffs, 0)
                        composer.i0(interactionSource)
                    }
                    val onClick = interactionSource as () -> Unit
                    composer.p(false)
                    bookingInfoCard(
                        null, labelText, costText, false, false, onClick, caption,
                        "Бесплатно", composer, 0, 25,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 0x10 && composer.B()) {
                    composer.R()
                } else {
                    // This branch mirrors variant 0, but it requires tariffs.hourly to be non-null
                    // and passes 1 instead of 0 to ApiCallTracingBlock.
                    val hourly = tariffs.hourly!!
                    val labelText = hourly.displayName
                    val costText = "${hourly.firstHourCost} + ${hourly.extraMinuteCost}"
                    composer.X(-1425467026)
                    val changedArgs = composer.g(onSelect) or composer.g(tariffs)
                    var interactionSource = composer.L()
                    if (changedArgs || interactionSource === k_2.a) {
                        interactionSource = ApiCallTracingBlock(onSelect, tariffs, 1)
                        composer.i0(interactionSource)
                    }
                    val onClick = interactionSource as () -> Unit
                    composer.p(false)
                    bookingInfoCard(
                        null, labelText, costText, false, false, onClick, caption,
                        "Бесплатно", composer, 0, 25,
                    )
                }
            }
        }
    }
}
