package terms

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The terms screen's store: it has no state of its own, only the back intent. */
class TermsViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
