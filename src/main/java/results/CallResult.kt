package results

/** What a wrapped call ended with: its value, or the failure when there is none. */
data class CallResult(val value: Any?, val error: Throwable?)
