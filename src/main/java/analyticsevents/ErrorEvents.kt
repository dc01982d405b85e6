package analyticsevents

import analyticsdata.StackTraceDetails

/** The analytics keys error reports go under. */
object ErrorEventKeys {
    @JvmStatic
    fun errorKey(): String = "error"
}

/** An error report: its details and the name of the screen it came from. */
data class ErrorEventPayload(val details: StackTraceDetails, val origin: String)
