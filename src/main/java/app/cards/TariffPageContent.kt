/*
 * Draws one pager page of a scooter tariff as two label-and-price rows, taken from the per-minute
 * or the hourly tariff in ScooterScreenState. The pager calls TariffPageContent with the page
 * index, which is handed to the shared prices composable rendered through mvi.composeWith.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scooter.action.ScooterScreenState
import app.ui5.LabeledValueRow

/** Tariff pages of the scooter screens (R8 lambda group); 8 = a tariff's prices: page 0 per minute, page 1 hourly. */
class TariffPageContent(private val kind: Int, private val state: ScooterScreenState, private val performIntent: (Any?) -> Any?) :
    (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Only kind 8 draws prices, and any other kind throws IllegalStateException.
        when (kind) {
            8 -> mvi.composeWith(composer) { prices(state, page) }
            else -> throw IllegalStateException("unknown tariff page $kind")
        }
    }
}

private val prices: @Composable (ScooterScreenState, Int) -> Unit = { state, page ->
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Page 0 shows the per-minute tariff, and every other page index falls to the hourly
        // branch.
        if (page == 0) {
            val perMinute = state.perMinuteTariff
            // Prices are shown with the tenge sign, and the minute rates carry a per-minute
            // suffix.
            LabeledValueRow("За старт", "${perMinute?.startCost} ₸", currentComposer, 0)
            LabeledValueRow("В поездке", "${perMinute?.minuteCost} ₸ / мин", currentComposer, 0)
        } else {
            val hourly = state.hourlyTariff
            LabeledValueRow("Первый час", "${hourly?.firstHourCost} ₸", currentComposer, 0)
            LabeledValueRow("После часа", "${hourly?.extraMinuteCost} ₸ / мин", currentComposer, 0)
        }
    }
}
