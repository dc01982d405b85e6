package scooter.booking

/** What the user asks of the scooter booking screen. */
interface BookingCommand
