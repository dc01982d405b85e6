package app.sync.screen

import app.dispatch3.ScreenKey

/** The key the SyncStart screen is registered under. */
object SyncStartLambda {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("SyncStartScreen") }
}
