package app.orderwidget.state

import app.state.Action
import app.state.BaseState

/** The enter-code sheet's state: the code typed so far and how many digits it takes. */
data class OrderWidgetState(@JvmField val code: String, @JvmField val page: Int) : BaseState()

/** Sets how many digits the code takes. */
data class SetPage(@JvmField val page: Int) : Action()

/** Replaces the code typed so far. */
data class SetCode(@JvmField val code: String) : Action()
