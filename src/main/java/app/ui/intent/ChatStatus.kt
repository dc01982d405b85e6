package app.ui.intent

/** Delivery state of a chat message as the chat screen shows it. */
enum class ChatStatus {
    PENDING,
    FAILED,
    DELIVERED,
    READ,
}
