package app.order.network

import kotlinx.serialization.Serializable

/**
 * Only customComment has a default, so rate and presetComments are required keys.
 */
@Serializable
data class OrderFeedbackNetworkModel(
    val rate: Int,
    val presetComments: List<PresetCommentNetworkModel>,
    val customComment: String? = null
)
