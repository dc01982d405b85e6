/*
 * Incoming JSON-RPC call whose params list the ids of messages that were read.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable
data class MessagesReadJsonRpcNetworkModel(
    val id: Long?,
    val method: String?,
    val params: MessagesReadParams,
)
