/*
 * Holds one selectable option; a second constructor rebuilds it from decoded values plus a mask of
 * read elements.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val id: String,
    val name: String,
    val isSelected: Boolean
) {
    /** Used by NewOrderOptionSerializer, which passes the mask of read elements second. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(id: String?, seen0: Int, name: String?, isSelected: Boolean) : this(
        kotlin.run {
            // 7 covers all three fields; e.g. seen0 = 5 lacks name, so 5 and 7 = 5 and the
            // exception fires before the casts.
            if (7 != (seen0 and 7)) throwMissingFieldException(seen0, 7, serializer().descriptor)
            id as String
        },
        name as String,
        isSelected,
    )
}
