/*
 * Serializable body carrying a phone and a name, both non-null, under an explicit serial name.
 */
package app.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.payments.models.AddZalveTixMemberNetworkModel")
internal data class AddZalveTixMemberNetworkModel(
    val phone: String,
    val name: String
)
