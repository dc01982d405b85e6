package login.router

import app.dispatch3.ScreenKey

/** The login screen's navigation: [c] is the navigator it was opened with. */
class LoginNavigation(@JvmField val c: Any?)

class LoginRouter(@JvmField val navigation: LoginNavigation)

object LoginScreen {
    val key = lazy { ScreenKey("login") }
}
