package payments

import app.dispatch3.ScreenKey

/** The key the Payments screen is registered under. */
object PaymentsScreen {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("PaymentsScreen") }
}
