/*
 * Carries the text of a message to send, under the key "text".
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = MessageSendMessageSerializer::class)
data class MessageSendMessage(val text: String) {
    override fun toString(): String = "Message(text=$text)"
}
