package app.session.store

import app.dispatch3.ScreenStore
import app.session.interactor.SessionHolderFacade
import kotlinx.coroutines.CoroutineScope

/** The session screen's store. */
class SessionController(interactor: SessionHolderFacade, scope: CoroutineScope) : ScreenStore<Unit>(Unit, interactor, scope)
