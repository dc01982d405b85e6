package app.order.state

import order.state.OrderEffect

/** Whether the app-review prompt is due. */
data class UsePlaceholder(val enabled: Boolean) : OrderEffect()
