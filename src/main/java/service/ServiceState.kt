package service

/** The Kotlin screens name the booking block's state ServiceState. */
typealias ServiceState = ServiceStatus
