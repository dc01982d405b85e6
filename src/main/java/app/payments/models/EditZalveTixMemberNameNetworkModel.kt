/*
 * Serializable body holding only the member name; SerialName replaces the class's qualified name
 * when serialized.
 */
package app.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.region.library.data.repositories.payments.models.EditZalveTixMemberNameNetworkModel")
internal data class EditZalveTixMemberNameNetworkModel(
    val name: String
)
