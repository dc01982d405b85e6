/*
 * Pairs a class type with its currency and an optional token, estimate, haggle data and
 * description.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.estimations.models.ClassNetworkModel")
data class ClassNetworkModel( @SerialName("class") val classType: String, val currency: String,
                              val estimationToken: String?, val estimate: EstimateModel?, val haggle: HaggleModel?, val description: ClassDescriptionNetworkModel? )
