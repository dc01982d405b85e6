package app.model3

/**
 * A chat message's delivery state: PROCESSING while it is being sent, FAILED when sending did not
 * go through, RECEIVED once the server has it and READ once the other side has seen it.
 */
enum class MessageStatus {
    PROCESSING,
    FAILED,
    RECEIVED,
    READ,
}
