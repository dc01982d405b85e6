package request

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** A request screen's store: its state is what the request's jobs last put there (null before the first). */
class RequestViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Any?>(null, router, scope)
