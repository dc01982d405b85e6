/*
 * Read-receipt params that list ids under the key "messagesIds", with generated serialization.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable
data class MessagesReadParams(val messagesIds: List<Long>) {
    override fun toString(): String = "MessageParam(messagesIds=$messagesIds)"
}
