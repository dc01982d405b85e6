package ordercancel

/**
 * The cancel-order confirmation: while the cancellation is being sent the dialog gives way to a
 * loading overlay and the back press is held.
 */
data class BaseState(val isLoading: Boolean = false)
