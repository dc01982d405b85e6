package dialog.router

import app.dispatch3.ScreenKey
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

/** A dialog's router: [onConfirm] runs once the dialog is confirmed. */
class DialogRouter(navigation: ScreenNavigation<Any?>, @JvmField val onConfirm: () -> Unit) :
    ScreenRouter<Any?>(navigation)

object DialogScreen {
    val key = lazy { ScreenKey("dialog") }
}
