/*
 * Immutable state for one scooter: remaining booking time, the scooter with its tariffs, and an
 * overlay tag and a marker tag.
 */
package app.scooter.state2

import app.map.marker.MapMarkerTag
import app.map.marker.MapOverlayTag
import app.map.marker.ScooterWithTariffs
import mvi.BaseState

data class State(
    val bookingRemainingTime: Long,
    val scooterWithTariffs: ScooterWithTariffs,
    val scooterInfoState: MapOverlayTag,
    val tariffState: MapMarkerTag,
) : BaseState()
