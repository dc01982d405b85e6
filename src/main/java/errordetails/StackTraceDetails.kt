package errordetails

/** The error screen's report of a crash: the same stack-trace details the error reports carry. */
typealias StackTraceDetails = analyticsdata.StackTraceDetails
