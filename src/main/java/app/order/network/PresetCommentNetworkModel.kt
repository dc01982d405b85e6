package app.order.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required; neither property is nullable or has a default.
 */
@Serializable
data class PresetCommentNetworkModel(
    @SerialName("text") val text: String,
    @SerialName("imageLink") val imageLink: String,
)
