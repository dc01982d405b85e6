package ui

import androidx.compose.runtime.Composer
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent

/** The ways to pay as rows, the [selected] one marked; a tap hands the option to [onIntent]. */
object OptionListKt {
    @JvmStatic
    fun OptionList(options: List<payments.PaymentOption>, selected: String?, onIntent: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            mvi.MviScreen("", options.map { option ->
                ScreenRow((if (option.id == selected) "✓ " else "") + (option.label ?: option.id)) { onIntent.sendIntent(option) }
            })
        }
}
