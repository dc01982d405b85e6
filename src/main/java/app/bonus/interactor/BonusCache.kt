package app.bonus.interactor

import app.dispatch3.ScreenKey

/** The bonus screen's key. */
object BonusCache {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("BonusScreen") }
}
