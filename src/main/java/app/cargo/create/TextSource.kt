package app.cargo.create

import text.DisplayText

/** A shown text that comes straight from a string. */
data class TextSource(override val text: String) : DisplayText()
