package service

/** The service booking block's state: whether its submit button may be pressed. */
data class ServiceStatus(override val canSubmit: Boolean) : app.ui5.ScreenState()
