/*
 * StateAction data class wrapping one Tariffs value as the selected scooter tariff.
 */
package app.map.state

import app.map.marker.Tariffs

data class SetSelectedScooterTariff(val tariffs: Tariffs) : StateAction()
