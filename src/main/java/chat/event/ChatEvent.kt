package chat.event

/** An intent of the order chat screen. */
interface ChatEvent
