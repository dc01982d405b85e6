package app.flag.store

import app.dispatch3.ScreenStore
import app.flag.interactor.FlagHolder
import kotlinx.coroutines.CoroutineScope

/** The flag screen's store; it keeps no state of its own. */
class FlagStore(holder: FlagHolder, scope: CoroutineScope) : ScreenStore<Unit>(Unit, holder, scope)
