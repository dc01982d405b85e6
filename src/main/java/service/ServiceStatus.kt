package service

/** The service booking block's state: whether its submit button may be pressed. */
data class ServiceStatus(val canSubmit: Boolean)

/** The Kotlin screens name the booking block's state ServiceState. */
typealias ServiceState = ServiceStatus
