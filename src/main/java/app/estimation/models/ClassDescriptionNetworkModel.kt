/*
 * Holds the display details and ordering limits for one class: images, texts, category, minimum
 * preorder time, destination address rules and an optional photo limit.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except photoLimit is non-null, so a JSON null in any other field fails decoding,
 * while the no-argument constructor gives an empty default.
 */
@Serializable
@SerialName("com.region.library.data.repositories.estimations.models.ClassDescriptionNetworkModel")
data class ClassDescriptionNetworkModel( val bigImage: String, val smallImage: String, val category: String, val name: String, val description: String, val minPreorderTime: Int, val destinationAddressRequired: Boolean, val destinationAddressesLimit: Int, val mapCarImage: String, val mapCarImageMask: String, val photoLimit: Int? ) {
    // Empty description: blank texts and images, one destination address, no photo limit
    constructor() : this("", "", "", "", "", 0, false, 1, "", "", null)
}
