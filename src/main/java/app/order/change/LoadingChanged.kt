package app.order.change

import app.state.Action

/** The change-price screen's request is running (true) or over (false). */
data class LoadingChanged(val loading: Boolean) : Action()
