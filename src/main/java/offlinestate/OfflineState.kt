package offlinestate

import app.state.Action
import app.state.BaseState

/** The offline screen's state: the message shown. */
data class OfflineState(@JvmField val message: String?) : BaseState()

class MessageChanged(@JvmField val message: String?) : Action()
