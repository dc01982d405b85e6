package notice

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** A notice screen's store: it holds no state of its own; closing goes through its router. */
class NoticeViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
