package service

/** The booking form's state as its submit button reads it: whether the form can be sent. */
data class ServiceState(val canSubmit: Boolean = false)
