/*
 * Carries a page request made of a limit and an optional offset. PagingNetworkModelSerializer
 * encodes it and decodes it through the mask constructor, which requires only the limit.
 */
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PagingNetworkModelSerializer::class)
data class PagingNetworkModel(
    val limit: Int,
    val offset: String? = null
) {

    /**
     * Builds a page with a fixed limit of 20 and the given offset.
     */
    constructor(offset: String?) : this(
        limit = 20,
        offset = offset
    )

    // Used by the serializer; each bit of `seen` marks a decoded property.
    constructor(seen: Int, limit: Int, offset: String?) : this(
        limit = kotlin.run {
            // Only bit 1, for limit, is required. Offset's bit 2 is optional, and when it is clear
            // offset becomes null, its declared default; for example, seen = 1 keeps the limit and
            // yields a null offset.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, PagingNetworkModelSerializer.descriptor)
            }
            limit
        },
        offset = if ((seen and 2) == 0) null else offset
    )
}
