package rating

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The rate-the-app prompt's store; any of its intents opens the store page. */
class RatingViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
