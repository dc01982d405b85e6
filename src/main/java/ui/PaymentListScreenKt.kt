/*
 * Lists each payment option as a tappable row under an empty title. The option the state flags as
 * selected gets a check mark, and an option with no label shows its id.
 */
package ui

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent
import paymentlist.PaymentIntent
import paymentlist.PaymentListState

/** The payment list screen: one row per way to pay, the picked one marked. */
object PaymentListScreenKt {
    @JvmStatic
    fun PaymentListScreen(state: PaymentListState, onIntent: Function1<*, *>, sideEffect: Flow<*>, composer: Composer, changed: Int) =
        composeWith(composer) {
            MviScreen(
                "",
                state.options.map { option ->
                    ScreenRow((if (option.isSelected) "✓ " else "") + (option.label ?: option.id)) {
                        // The tap sends the whole option, not just its id.
                        onIntent.sendIntent(PaymentIntent.Select(option))
                    }
                }
            )
        }
}
