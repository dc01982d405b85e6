/*
 * Immutable scooter screen state holding the info overlay, selected scooter and tariff marker.
 */
package app.scooter4

import app.map.marker.MapMarkerTag
import app.map.marker.MapOverlayTag
import app.map.marker.ScooterWithTariffs
import app.state.BaseState

data class ScooterState(
    val scooterInfoState: MapOverlayTag,
    val selectedScooter: ScooterWithTariffs,
    val tariffState: MapMarkerTag
) : BaseState() {
    /**
     * Text uses the short name State instead of the class name.
     */
    override fun toString(): String {
        return "State(scooterInfoState=$scooterInfoState, selectedScooter=$selectedScooter, tariffState=$tariffState)"
    }
}
