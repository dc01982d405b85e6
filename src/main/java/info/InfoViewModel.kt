package info

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The info screen's store: it has no state of its own, only the close intent. */
class InfoViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
