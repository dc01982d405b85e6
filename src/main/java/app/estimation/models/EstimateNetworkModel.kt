/*
 * Describes an estimate reply that kotlinx.serialization decodes as the EstimateModel subtype
 * tagged "estimate"; its cost, submission time and incompatible options may each be null.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("estimate")
data class EstimateNetworkModel(
    @SerialName("cost")
    val cost: EstimateCostNetworkModel?,
    @SerialName("submissionTime")
    val submissionTime: Int?,
    @SerialName("incompatibleOptions")
    val incompatibleOptions: List<String>?,
) : EstimateModel()
