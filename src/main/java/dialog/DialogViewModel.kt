package dialog

import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** A confirm dialog's store: it holds no state of its own; its router closes it and runs the confirm action. */
class DialogViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)
