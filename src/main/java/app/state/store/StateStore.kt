package app.state.store

import app.dispatch3.ScreenStore
import app.state.interactor.StateHolder
import kotlinx.coroutines.CoroutineScope

/** The state screen's store; it keeps no state of its own. */
class StateStore(holder: StateHolder, scope: CoroutineScope) : ScreenStore<Unit>(Unit, holder, scope)
