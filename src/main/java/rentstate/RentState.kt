package rentstate

import app.state.Action
import app.state.BaseState

/** The rent-end confirmation sheet's state: the rent session it ends (null until the store reports it). */
data class RentState(@JvmField val session: Any? = null) : BaseState()

/** The store reported the rent session anew. */
class SessionChanged(@JvmField val session: Any?) : Action()
