/*
 * Carries an order rating, the chosen preset comments and an optional free-text comment. The extra
 * constructor rebuilds it from decoded values and a mask of the elements read.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class OrderFeedbackNetworkModel(
    val rate: Int,
    val presetComments: List<PresetCommentNetworkModel>,
    val customComment: String? = null
) {
    /** Used by OrderFeedbackNetworkModelSerializer: bit n of [seen1] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen1: Int,
        rate: Int?,
        presetComments: List<PresetCommentNetworkModel>?,
        customComment: String?,
    ) : this(
        kotlin.run {
            // Only bits for rate and presetComments are checked, so customComment may be absent;
            // seen1 = 1 gives 1 ≠ 3 and throws.
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, serializer().descriptor)
            rate as Int
        },
        presetComments as List<PresetCommentNetworkModel>,
        customComment,
    )
}
