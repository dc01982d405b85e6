package app.map.marker

/**
 * The scooter order the map screen holds in its state (MapState.scooterOrderState); a Booking
 * names the scooter to book.
 */
interface BookingRequest
