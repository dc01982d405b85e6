/*
 * InsuranceIntent wrapping one Tariffs value from the map marker package.
 */
package app.scooter.action

import app.map.marker.Tariffs

internal data class GetTariffs(val tariffs: Tariffs) : InsuranceIntent()
