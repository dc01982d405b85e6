package success

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The success screen's store: it has no state of its own, only the done intent. */
class SuccessViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
