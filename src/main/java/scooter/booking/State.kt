package scooter.booking

import app.map.marker.Scooter
import app.state.BaseState

/**
 * Immutable booking state; all fields are val, so change it through copy().
 */
internal data class State(
    val time: Long,
    val bookedScooter: Scooter?,
    val bookingCanceled: Boolean,
) : BaseState()
