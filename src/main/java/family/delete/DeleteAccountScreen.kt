package family.delete

import app.dispatch3.ScreenKey
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

/** The screen that confirms deleting the family account. */
object DeleteAccountScreen {
    val key = lazy { ScreenKey("family_delete") }
}

/** [onDelete] deletes the account once confirmed. */
class DeleteAccountParams(@JvmField val origin: Any?, @JvmField val onDelete: Function0<*>)

/** The delete screen's router: [onDeleted] runs when the deletion is confirmed. */
class DeleteAccountRouter(navigation: ScreenNavigation<Any?>, @JvmField val onDeleted: () -> Unit) :
    ScreenRouter<Any?>(navigation)
