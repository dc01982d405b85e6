package app.ui.screen

import chat.event.ChatEvent

/** The order chat's input text changed to [text]. */
data class InputChanged(val text: String) : ChatEvent

/** Send [text] to the driver. */
data class SendMessage(val text: String) : ChatEvent

/** Call the driver (the chat's top action button). */
data object CallDriver : ChatEvent
