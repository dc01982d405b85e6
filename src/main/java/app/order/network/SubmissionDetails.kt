/*
 * Holds optional entrance, flat and comment, with constructors for mask-checked decoding and
 * comment-only creation.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class SubmissionDetails(
    val entrance: String?,
    val flat: String?,
    val comment: String?,

    ) {
    /** Used by SubmissionDetailsSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        entrance: String?,
        flat: String?,
        comment: String?,
    ) : this(
        kotlin.run {
            // 7 covers bits 0 to 2, so all three keys must appear, even with null values.
            if (7 != (seen0 and 7)) throwMissingFieldException(seen0, 7, serializer().descriptor)
            entrance
        },
        flat,
        comment,
    )

    /**
     * Leaves entrance and flat null.
     */
    constructor(comment: String?) : this(null, null, comment)
}
