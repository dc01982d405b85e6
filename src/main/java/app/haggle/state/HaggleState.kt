package app.haggle.state

import app.rennero.RideChoice
import app.state.Action
import app.state.BaseState

/** The prinono request screen's state: the booking shown, how many seats it asks for, and who drives. */
data class HaggleState(
    @JvmField val booking: Any?,
    @JvmField val offersCount: Int?,
    @JvmField val rideChoice: RideChoice,
) : BaseState()

data class SetRideChoice(@JvmField val rideChoice: RideChoice) : Action()

data class SetOffersCount(@JvmField val offersCount: Int?) : Action()

data class SetBooking(@JvmField val booking: Any?) : Action()
