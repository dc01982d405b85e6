package app.haggle.state

import app.rennero.RideChoice
import app.state.Action

/** The prinono request screen's state (the ticket's number, the ticket shown, who drives) under the name its factory uses. */
typealias HaggleState = app.prinono.state2.PrinonoState

data class SetRideChoice(@JvmField val rideChoice: RideChoice) : Action()

data class SetOffersCount(@JvmField val offersCount: Int?) : Action()

data class SetBooking(@JvmField val booking: Any?) : Action()
