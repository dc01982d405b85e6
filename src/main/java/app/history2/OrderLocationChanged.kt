/*
 * Booking action reporting a changed location for the order with this id.
 */
package app.history2

class OrderLocationChanged(val id: String, val xLocation: String) : BookingAction()
