package app.orderwaiting.state

import app.state.Action
import app.state.BaseState
import app.ui4.BitmapLoader

/** The order-waiting sheet's state: what the user waits for, whether the order is still loading, and whether its free waiting is over. */
data class OrderWaitingState(@JvmField val waitingType: BitmapLoader?, @JvmField val loading: Boolean, @JvmField val freeWaitingOver: Boolean = false) : BaseState()

data class SetWaitingType(@JvmField val waitingType: BitmapLoader) : Action()

/** An order update reached the sheet: loading ends. */
object OrderWaitingLoaded : Action()

/** The order's free waiting time is over: the waiting is paid from now. */
object FreeWaitingEnded : Action()
