package app.session.interactor

import app.events3.AddressStore
import io.ktor.websocket.MultiRoleHolder

/** The arguments the session screen was opened with. */
class SessionConfig(@JvmField val arguments: Any?)

/** The session screen's interactor: its router (the arguments in b, the navigator in c). */
class SessionHolderFacade(@JvmField val router: MultiRoleHolder) : AddressStore
