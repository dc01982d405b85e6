package events

import app.model.DocumentType

/** The user tapped the link of one of the app's documents (terms of use, licence agreement, privacy policy). */
data class OpenDocument(val type: DocumentType)
