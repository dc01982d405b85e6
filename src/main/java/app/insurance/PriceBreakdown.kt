/*
 * Draws a tariff's price rows and a payment card for the scooter screen, in either an hourly or a
 * per-minute layout. An instance is itself a function of a Composer and change flags: invoke picks
 * HOURLY or PER_MINUTE by kind and runs it with those arguments. Both layouts read state when they
 * compose and send a tariff-specific insurance intent through onAction.
 */
package app.insurance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scooter.action.ScooterIntent
import app.scooter.action.ScooterScreenState
import app.ui4.PainterIcon
import app.ui5.ClickableIconCard
import app.ui5.LabeledValueRow

class PriceBreakdown(
    val state: ScooterScreenState,
    val icon: PainterIcon,
    val onAction: (ScooterIntent) -> Unit,
) : Function2<Composer, Int, Unit> {
    /** Which breakdown this draws as a composable lambda: 0 the hourly tariff's, 1 the per-minute one's. */
    var kind: Int = 0

    /**
     * kind is set after the primary constructor has built both layouts. This order is harmless
     * because kind is read only in invoke, at call time.
     */
    constructor(state: ScooterScreenState, icon: PainterIcon, onAction: (ScooterIntent) -> Unit, kind: Int) : this(state, icon, onAction) {
        this.kind = kind
    }

    /**
     * Any kind other than 0, not just 1, selects PER_MINUTE. The lambda is cast through Any so the
     * caller's Composer and changed flags are handed on unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        ((if (kind == 0) HOURLY else PER_MINUTE) as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    val HOURLY: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            LabeledValueRow("Первый час", "${state.hourlyTariff?.firstHourCost} ₸", currentComposer, 0)
            val hourly = state.hourlyTariff
            LabeledValueRow("После часа", "${hourly?.extraMinuteCost} ₸ / мин", currentComposer, 0)
            // The tariff's insurance cost appears only while insurance is enabled; otherwise the
            // row shows a fixed 0 ₸.
            LabeledValueRow(
                "Страховка",
                if (state.insuranceEnabled) "${hourly?.insuranceCost} ₸" else "0 ₸", currentComposer, 0
            )
            Spacer(modifier = Modifier.height(16.dp))
            val label = state.currentPaymentMethod?.nameWithDigits ?: ""
            // remember, keyed on onAction, keeps one click lambda across recompositions and builds
            // a new one only when onAction changes.
            val onClick = remember(onAction) { { onAction(ScooterIntent.HourlyInsuranceClick) } }
            ClickableIconCard(0, currentComposer, icon, label, onClick)
        }
    }

    val PER_MINUTE: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            LabeledValueRow("За старт", "${state.perMinuteTariff?.startCost} ₸", currentComposer, 0)
            val perMinute = state.perMinuteTariff
            LabeledValueRow("В поездке", "${perMinute?.minuteCost} ₸ / мин", currentComposer, 0)
            LabeledValueRow(
                "Страховка",
                if (state.insuranceEnabled) "${perMinute?.insuranceCost} ₸" else "0 ₸", currentComposer, 0
            )
            Spacer(modifier = Modifier.height(16.dp))
            val label = state.currentPaymentMethod?.nameWithDigits ?: ""
            // This card is the same as the hourly one but sends MinuteInsuranceClick.
            val onClick = remember(onAction) { { onAction(ScooterIntent.MinuteInsuranceClick) } }
            ClickableIconCard(0, currentComposer, icon, label, onClick)
        }
    }
}
