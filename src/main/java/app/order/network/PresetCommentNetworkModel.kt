/*
 * Holds one preset comment's text and image link. The mask constructor turns decoded, possibly
 * null values into an instance.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PresetCommentNetworkModel(
    @SerialName("text") val text: String,
    @SerialName("imageLink") val imageLink: String,
) {
    /** Used by PresetCommentNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        text: String?,
        imageLink: String?,
    ) : this(
        kotlin.run {
            // Both fields are required: seen0 = 2 (only imageLink read) gives 2 ≠ 3 and throws.
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, serializer().descriptor)
            text as String
        },
        imageLink as String,
    )
}
