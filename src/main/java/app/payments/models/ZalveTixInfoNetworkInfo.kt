/*
 * Serializable info holding the picked card's pan and id plus a FamilyMember list, which is
 * decoded with FamilyMember's own serializer.
 */
package app.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.payments.models.ZalveTixInfoNetworkInfo")
data class ZalveTixInfoNetworkInfo(
    val pickedCardPan: String,
    val pickedCardId: String,
    val members: List<FamilyMember>
)
