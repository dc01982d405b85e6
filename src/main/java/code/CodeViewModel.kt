package code

import app.dispatch3.ScreenStore
import code.event.ShowCodeHelp
import kotlinx.coroutines.CoroutineScope

/** The code entry screen's store; its state says whether the help is shown. */
class CodeViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Boolean>(false, router, scope) {
    override fun reduce(state: Boolean, action: Any): Boolean = if (action == ShowCodeHelp) true else state
}
