package about

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The about screen's store: it has no state of its own, only the back intent. */
class AboutViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
