package addressinputui

import app.state.Action
import app.state.BaseState

/** What the user does on the address input screen. */
sealed class AddressInputIntent

class QueryChanged(@JvmField val query: String) : AddressInputIntent()

/** The keyboard's done action with the query as typed. */
class QueryDone(@JvmField val query: String) : AddressInputIntent()

object MapClicked : AddressInputIntent()

object QueryCleared : AddressInputIntent()

/** The address input screen's state. */
data class AddressInputState(@JvmField val query: String = "") : BaseState()

class QueryChange(@JvmField val query: String) : Action()
