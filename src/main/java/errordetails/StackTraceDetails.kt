package errordetails

/** The error screen's report of a crash: the stack trace it shows. */
data class StackTraceDetails(val stackTrace: String)
