package ordermodel

/** What happened to an order that its chat is told about. */
sealed interface ChatEvent

/** The order's chat has started. */
data object ChatStartEvent : ChatEvent

/** The client changed the order's tariff to the named one. */
data class TariffChangedEvent(val tariffName: String) : ChatEvent

/** The order's chat has ended. */
data object ChatEndEvent : ChatEvent
