/*
 * Booking action requesting the location of orderId, given its xLocation.
 */
package app.history2

class OrderLocationRequested(val orderId: String, val xLocation: String) : BookingAction()
