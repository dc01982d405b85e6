package service

/** The service booking block's state: whether its submit button may be pressed. */
data class ServiceStatus(override val canSubmit: Boolean) : app.ui5.ScreenState()

/** The Kotlin screens name the booking block's state ServiceState. */
typealias ServiceState = ServiceStatus
