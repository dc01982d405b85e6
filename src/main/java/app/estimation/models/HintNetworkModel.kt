/*
 * Is the EstimateModel subtype tagged "hint", carrying required hint text and an optional minimum
 * preorder time.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hint")
data class HintNetworkModel(
    @SerialName("hint")
    val hint: String,
    @SerialName("minPreorderTime")
    val minPreorderTime: Int?,
) : EstimateModel()
