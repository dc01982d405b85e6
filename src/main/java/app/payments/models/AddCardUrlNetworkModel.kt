/*
 * Serializable add-card model with a nullable redirectUrl and a required vendor, under an explicit
 * serial name.
 */
package app.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.payments.models.AddCardUrlNetworkModel")
internal data class AddCardUrlNetworkModel(
    val redirectUrl: String?,
    val vendor: String,
)
