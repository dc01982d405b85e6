package app.ack.store

import app.ack.interactor.ActionHolder
import app.dispatch3.ScreenStore
import kotlinx.coroutines.CoroutineScope

/** The acknowledgement screen's store; it keeps no state of its own. */
class ActionHandlerStore(holder: ActionHolder, scope: CoroutineScope) : ScreenStore<Unit>(Unit, holder, scope)
