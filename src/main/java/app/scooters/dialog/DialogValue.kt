package app.scooters.dialog

import app.dispatch3.ScreenKey

/** The key the Dialog screen is registered under. */
object DialogValue {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("DialogScreen") }
}
