package app.ui.intent

/** What the support screen asks its store for. */
sealed interface SupportIntent {
    /** Leave the support screen (the back button or the system back gesture). */
    data object GoBack : SupportIntent

    /** Open the chat with the support team. */
    data object OpenChat : SupportIntent
}
