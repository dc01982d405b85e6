package app.nointernet

/** The connection-state screen's buttons. */
sealed interface ClickAction {
    /** The message was read (the OK button). */
    data object OkInternetMessage : ClickAction

    /** Try again: reload the configuration (the second button). */
    data object RefreshConfig : ClickAction
}
