/*
 * Booking action reporting that the location of orderId was cleared, with its xLocation.
 */
package app.history2

class OrderLocationCleared(val orderId: String, val xLocation: String) : BookingAction()
