package app.history2

/** What the user does on the ride history screen (tap, tab, cancel), handled by its view model. */
abstract class BookingAction
