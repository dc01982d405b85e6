package app.driveroffer.state

import app.state.Action
import app.state.BaseState

/** The prinono cancel sheet's state: whether its request is running. */
data class DriverOfferState(@JvmField val loading: Boolean) : BaseState()

data class SetDriverOfferLoading(@JvmField val loading: Boolean) : Action()
