/*
 * Scooter action that carries only the id of the scooter to cancel.
 */
package app.scooter.state2

data class CancelBooking(val scooterId: String) : ScooterAction()
