package errorscreen

import app.backstack.KeepAliveComponent

/** The error screen (the screen factory's connectionErrorScreen, shown with an ErrorScreenArgs), built once on first use. */
object ErrorScreen {
    private val screen by lazy { app.config.ScreenFactory(23).invoke() as KeepAliveComponent }

    @JvmStatic
    fun destination(): KeepAliveComponent = screen

    @JvmStatic
    fun key(): KeepAliveComponent = screen
}
