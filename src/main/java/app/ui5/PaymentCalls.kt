package app.ui5

import androidx.compose.runtime.Composer
import app.scooter.action.ScooterScreenState

/** PaymentScreens.kt's functions as the compiled Kotlin callers name them (PaymentScreens.PaymentMethodContent(...)). */
typealias PaymentScreens = PaymentScreensCalls

object PaymentScreensCalls {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun PaymentMethodContent(state: ScooterScreenState, performIntent: Function1<*, *>, composer: Composer, changed: Int) =
        app.ui5.PaymentMethodContent(state, performIntent as kotlin.Function1<Any?, Any?>, composer, changed)
}
