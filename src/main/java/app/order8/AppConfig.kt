package app.order8

import app.backstack.KeepAliveComponent
import app.config.ScreenFactory

/**
 * The main screen: the order screen a valid session starts on, built once on first use.
 */
object AppConfig {
    private val screen by lazy { ScreenFactory(26).invoke() as KeepAliveComponent }

    @JvmStatic
    fun screenKey(): KeepAliveComponent = screen
}
