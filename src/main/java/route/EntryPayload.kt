package route

import text.EnteredText

/** The arguments of the entry route: the text typed and the screen it was typed on. */
data class EntryPayload(val text: EnteredText, val screen: Any?)
