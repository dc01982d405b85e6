package routing

import app.dispatch3.ScreenKey

/** Screens reached by their route name. */
object Routes {
    fun named(name: String): ScreenKey = ScreenKey(name)
}
