package analyticsdata

/** An error report's details: the failure's stack trace as text. */
data class StackTraceDetails(val stackTrace: String)
