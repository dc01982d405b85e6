package app.homeevent

import app.homestate.HomeStatus

/** Sets the payment sheet's status. */
class HomeEvent(val status: HomeStatus) : app.state.Action()
