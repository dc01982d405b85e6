package app.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A class that represents a member of the family account.
 */
@Serializable
@SerialName("com.region.library.data.repositories.payments.models.ZalveTixInfoNetworkInfo.FamilyMember")
data class FamilyMember(
    val id: String,
    val phone: String,
    val name: String
)
