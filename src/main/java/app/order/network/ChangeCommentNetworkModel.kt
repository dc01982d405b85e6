package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class ChangeCommentNetworkModel(
    val comment: String
) {
    /** Used by ChangeCommentNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        comment: String?,
    ) : this(
        kotlin.run {
            if (1 != (seen0 and 1)) throwMissingFieldException(seen0, 1, serializer().descriptor)
            comment as String
        },
    )

    /**
     * Empty companion; the serialization plugin adds serializer() here, and extensions can attach
     * to it.
     */
    companion object
}
