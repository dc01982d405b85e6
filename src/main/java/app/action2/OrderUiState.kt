package app.action2

import app.state.BaseState

/** The scan screen: what it is doing ([status], app.orderstate.IdleState while waiting) and the label read last. */
data class OrderUiState(val status: Any?, val label: String? = null) : BaseState()

/** The label read off the camera. */
class SetLabel(@JvmField val label: String) : ScreenAction()
