/*
 * Outgoing chat.sendMessage request: jsonrpc and method have defaults, while params and id are
 * required.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = MessageSendRequestSerializer::class)
data class MessageSendJsonRpcRequestNetworkModel(
    val jsonrpc: String = "2.0",
    val method: String = "chat.sendMessage",
    val params: MessageSendMessage,
    val id: Long
)
