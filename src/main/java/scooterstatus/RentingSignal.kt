package scooterstatus

/** The status of a scooter sheet while its rent is running. */
data object RentingSignal
