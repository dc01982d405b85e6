/*
 * Builds the loaded payment screen through MviScreen: a title made of the localized total label
 * and the sum, one row for each option, and a confirm button that sends Pay.
 */
package paymentui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent
import paymentscreen.PaymentScreenIntent
import paymentscreen.PaymentScreenState

/** The loaded payment screen: the sum, the ways to pay (the picked one marked) and the pay button. */
object PaymentContentKt {
    @JvmStatic
    fun PaymentContent(state: PaymentScreenState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        // A row reads as the option's label, or its id when the label is null, prefixed with "✓ "
        // when its id equals the selected id.
        MviScreen(
            stringResource(R.string.map_total_payment) + " " + state.sum,
            state.options.options.map { option ->
                ScreenRow((if (option.id == state.options.selected) "✓ " else "") + (option.label ?: option.id)) {
                    // The row sends only its id, so the check mark moves once the state's selected
                    // changes.
                    onIntent.sendIntent(PaymentScreenIntent.Select(option.id))
                }
            },
            stringResource(R.string.confirm),
        ) { onIntent.sendIntent(PaymentScreenIntent.Pay) }
    }
}
