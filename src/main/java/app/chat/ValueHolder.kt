package app.chat

/** The order chat's input field: the text typed so far. */
data class ValueHolder(val text: String)
