package app.ui.intent

/** Who wrote a chat message: the passenger, the other side (driver/partner), or the system. */
enum class ChatSender {
    USER,
    OTHER,
    SYSTEM,
}
