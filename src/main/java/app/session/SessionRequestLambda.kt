package app.session

import app.dispatch3.ScreenKey

/** The key the SessionRequest screen is registered under. */
object SessionRequestLambda {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("SessionRequestScreen") }
}
