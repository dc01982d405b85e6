package code.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

/** The code screen's router: [onCode] gets the entered code. */
class CodeRouter(navigation: ScreenNavigation<Any?>, @JvmField val onCode: (String) -> Unit) :
    ScreenRouter<Any?>(navigation)
