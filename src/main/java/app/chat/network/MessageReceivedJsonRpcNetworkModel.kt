/*
 * Holds an incoming JSON-RPC call whose params carry one chat message.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable
data class MessageReceivedJsonRpcNetworkModel(
    val id: Long?,
    val method: String?,
    val params: MessageReceivedParam,
)
