package family.delete.screen

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The delete-family-account screen's store. */
class DeleteAccountViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
