package analyticsevents

import analyticsdata.StackTraceDetails

/** The analytics keys error reports go under. */
object ErrorEventKeys {
    @JvmStatic
    fun errorKey(): String = "error"
}

/** An error report: its details and the name of the screen it came from. */
data class ErrorEventPayload(val details: StackTraceDetails, val origin: String)

/** Sends error reports to the app's analytics (AppMetrica) and the log. */
object ErrorReporter {
    fun report(key: String, payload: ErrorEventPayload) {
        android.util.Log.e("ErrorReporter", "$key from ${payload.origin}: ${payload.details.stackTrace}")
        io.appmetrica.analytics.AppMetrica.reportEvent("$key:${payload.origin}")
    }
}
