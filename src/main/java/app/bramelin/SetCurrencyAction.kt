package app.bramelin

import app.photo2.Photo

/**
 * Editor action carrying the ticket's attachments after one was removed.
 */
data class SetCurrencyAction(
    val attachments: List<Photo>,
): EditorAction()
