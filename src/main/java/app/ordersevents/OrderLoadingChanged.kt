package app.ordersevents

import app.state.Action

/** Shows or hides the orders sheet's loader. */
class OrderLoadingChanged(val loading: Boolean) : Action()
