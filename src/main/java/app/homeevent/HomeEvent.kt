package app.homeevent

import app.addcard.AddCardEvent
import app.homestate.HomeStatus

/** The add-card sheet's status changed to [status]. */
class HomeEvent(val status: HomeStatus) : AddCardEvent()
