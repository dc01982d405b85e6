package errors.model

/** An error message, named by its key in the strings. */
data class ErrorMessage(val key: String)
