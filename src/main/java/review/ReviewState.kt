package review

/** State of the ride review form: its submit button is enabled when [isValid] and not [isLoading]. */
data class ReviewState(val isValid: Boolean, val isLoading: Boolean)
