package app.ui.state2

import app.map.marker.ParkingScooter

/** The scooter picked on the parking sheet, as the presenter's state change. */
data class ScooterSelected(val scooter: ParkingScooter) : BaseScreenState()
