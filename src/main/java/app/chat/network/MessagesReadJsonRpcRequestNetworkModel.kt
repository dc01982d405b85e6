/*
 * Outgoing chat.readMessages request: jsonrpc and method have defaults, while params and id are
 * required.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = MessagesReadRequestSerializer::class)
data class MessagesReadJsonRpcRequestNetworkModel(
    val jsonrpc: String = "2.0",
    val method: String = "chat.readMessages",
    val params: MessagesReadMessage,
    val id: Long
)
