package app.scooterinfo.state

import app.map.marker.MapMarkerTag
import app.map.marker.MapOverlayTag
import app.map.marker.ScooterWithTariffs
import app.state.Action
import app.state.BaseState

/** The scooter-info sheet's state: how far the scooter's info and its tariffs have loaded, and the scooter. */
data class ScooterInfoState(
    @JvmField val infoState: MapOverlayTag,
    @JvmField val scooter: ScooterWithTariffs,
    @JvmField val tariffState: MapMarkerTag,
) : BaseState()

data class SetScooterInfo(@JvmField val infoState: MapOverlayTag, @JvmField val scooter: ScooterWithTariffs?) : Action()

data class SetTariffState(@JvmField val tariffState: MapMarkerTag) : Action()
