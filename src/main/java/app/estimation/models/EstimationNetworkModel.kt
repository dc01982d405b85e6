/*
 * Holds a decoded estimation reply: a type string plus optional classes, route path, token
 * lifetime in seconds and class options.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.ClassOptionNetworkModel

/**
 * This fully qualified serial name is the name kotlinx.serialization records for the class,
 * whatever its Kotlin package.
 */
@Serializable
@SerialName("com.region.library.data.repositories.estimations.models.EstimationNetworkModel")
data class EstimationNetworkModel(
    @SerialName("type")
    val type: String,
    @SerialName("classes")
    val classes: List<ClassNetworkModel>?,
    @SerialName("path")
    val path: PathNetworkModel?,
    @SerialName("tokenTTLSeconds")
    val tokenTTLSeconds: Double?,
    @SerialName("options")
    val options: List<ClassOptionNetworkModel>?,
)
