package app.model5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the serialized type name independent of this class's package.
 */
@Serializable
@SerialName("com.region.library.domain.models.scootersModels.ResponseStartRentSharedModel")
data class ResponseStartRentSharedModel(
    val rentId: String
)
