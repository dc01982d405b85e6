package onthewaystate

import app.state.BaseState

/** The driver-on-the-way screen's state: the driver's arrival in minutes once known. */
data class OnTheWayState(@JvmField val minutes: Int? = null) : BaseState()
