/*
 * InsuranceIntent carrying a non-null ScooterWithTariffs, unlike nullable State.selectedScooter.
 */
package app.scooter.action

import app.map.marker.ScooterWithTariffs

internal data class SetSelectedScooter(val scooter: ScooterWithTariffs) : InsuranceIntent()
