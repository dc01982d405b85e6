/*
 * InsuranceIntent carrying a MapOverlayTag, the same type as State.scooterInfoState.
 */
package app.scooter.action

import app.map.marker.MapOverlayTag

internal data class SetScooterState(val state: MapOverlayTag) : InsuranceIntent()
