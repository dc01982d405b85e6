package ridemodel

/** Who the user is in a shared ride being created: the carpool's own RideChoice. */
typealias RideRole = app.rennero.RideChoice
