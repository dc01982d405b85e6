package app.bramelin

/**
 * Editor action that marks the ticket as being submitted (true) or done submitting (false).
 */
data class SetPinnedAction(
    val isTicketCreating: Boolean,
): EditorAction()
