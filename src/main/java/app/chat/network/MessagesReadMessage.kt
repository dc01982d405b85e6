/*
 * Lists the message ids to mark as read, serialized under the key "ids".
 */
package app.chat.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = MessagesReadMessageSerializer::class)
data class MessagesReadMessage(val ids: List<Long>) {
    override fun toString(): String = "Message(ids=$ids)"

    /**
     * Holds the shared list-of-Long serializer for "ids". MessagesReadMessageSerializer uses entry
     * 0 for its descriptor, decoding and encoding.
     */
    companion object {
        val childSerializers: Array<KSerializer<*>> = arrayOf(ListSerializer(Long.serializer()))
    }
}
