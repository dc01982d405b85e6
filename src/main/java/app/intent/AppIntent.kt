package app.intent

/** What the QR scanner screen (and the screens' back bars) send to their view model. */
sealed class AppIntent {
    /** A code was read; [code] is its text. */
    data class CodeScanned(val code: String) : AppIntent()

    /** The back button was pressed. */
    data object Back : AppIntent()

    /** The torch button was pressed. */
    data object ToggleTorch : AppIntent()
}
