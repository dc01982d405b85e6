/*
 * Carries a rate, its title and the preset comments offered for it.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class RatePresetCommentsNetworkModel(
    val rate: Int,
    val title: String,
    val presetComments: List<PresetCommentNetworkModel>
)
