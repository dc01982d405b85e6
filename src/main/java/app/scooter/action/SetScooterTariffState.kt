/*
 * InsuranceIntent carrying a MapMarkerTag, the same type as State.scooterTariffState.
 */
package app.scooter.action

import app.map.marker.MapMarkerTag

internal data class SetScooterTariffState(val state: MapMarkerTag) : InsuranceIntent()
