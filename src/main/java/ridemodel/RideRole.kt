package ridemodel

/** Who the user is in a shared ride being created. */
enum class RideRole { I_WILL_GO, I_WILL_DRIVE }
