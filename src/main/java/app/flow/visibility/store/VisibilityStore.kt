package app.flow.visibility.store

import app.dispatch3.ScreenStore
import app.flow.visibility.interactor.VisibilityHolder
import kotlinx.coroutines.CoroutineScope

/** The screen's store; it keeps no state of its own. */
class VisibilityStore(holder: VisibilityHolder, scope: CoroutineScope) : ScreenStore<Unit>(Unit, holder, scope)
