package screens

import androidx.compose.runtime.Composer
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent

/** The payment methods sheet: a row per way to pay; a tap hands the method to [performIntent]. */
object PaymentMethodsKt {
    @JvmStatic
    fun PaymentMethods(
        methods: List<payments.PaymentOption>, performIntent: Function1<*, *>, closeYandexPay: () -> Unit, openUrl: (String) -> Unit,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        MviScreen("", methods.map { method ->
            ScreenRow((if (method.isSelected) "✓ " else "") + (method.label ?: method.id)) { performIntent.sendIntent(method) }
        })
    }
}
