/*
 * TimerAction that carries one scooter together with its tariffs.
 */
package app.scooter.state2

import app.map.marker.ScooterWithTariffs

data class SetSelectedScooter(val scooter: ScooterWithTariffs) : TimerAction()
