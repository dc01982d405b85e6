package app.orderwaiting.state

import app.state.Action
import app.state.BaseState
import app.ui4.BitmapLoader

/** The order-waiting sheet's state: what the user waits for, and whether the order is still loading. */
data class OrderWaitingState(@JvmField val waitingType: BitmapLoader?, @JvmField val loading: Boolean) : BaseState()

data class SetWaitingType(@JvmField val waitingType: BitmapLoader) : Action()

/** An order update reached the sheet: loading ends. */
object OrderWaitingLoaded : Action()
