package core

/** A service message put into the order's chat. */
sealed interface ChatMessage

data object ChatStartMessage : ChatMessage

/** Tells the driver the tariff changed; [text] is shown as it is. */
data class TariffChangedMessage(val text: String) : ChatMessage

data object ChatEndMessage : ChatMessage
