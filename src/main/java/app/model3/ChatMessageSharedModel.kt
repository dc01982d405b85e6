/*
 * One chat message: its id, text, source role, status and creation-time string.
 */
package app.model3

data class ChatMessageSharedModel( val id: Long,
                             val text: String,
                             val source: UserRole2,
                             val status: MessageStatus,
                             val createdAt: String)
