package app.chat

/** The order chat's input changed to [text]. */
data class ChatEvent(val text: String)
