/*
 * Booking action for a tap on an item, giving its id and xLocation.
 */
package app.history2

class ItemTapped(val id: String, val xLocation: String) : BookingAction()
