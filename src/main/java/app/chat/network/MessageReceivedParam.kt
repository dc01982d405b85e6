/*
 * Wraps the one chat message in incoming params, and a custom serializer handles it.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = MessageReceivedParamSerializer::class)
data class MessageReceivedParam(val message: ChatMessageNetworkModel) {
    override fun toString(): String = "MessageParam(message=$message)"
}
