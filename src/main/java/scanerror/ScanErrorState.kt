package scanerror

/** What the QR scanner screen shows about the last scan: an error message, or none. */
sealed class ScanErrorState

/** A scan failed with [message]; the screen shows it. */
data class ErrorState(val message: String) : ScanErrorState()

/** No scan error to show. */
object NoErrorState : ScanErrorState()
