/*
 * Holds one tariff's IDs, image IDs, texts, submission cost, minimum preorder time and options.
 * TariffNetworkModelSerializer encodes and decodes it and requires every key to be present, even
 * for the nullable fields.
 */
package app.tariff.models

import kotlinx.serialization.Serializable

@Serializable(with = TariffNetworkModelSerializer::class)
data class TariffNetworkModel(
    val id: String,
    val bigImageId: String,
    val smallImageId: String,
    val name: String,
    val shortDescription: String,
    val longDescription: String,
    val submission: TariffSubmissionCost,
    val minPreorderTime: Int,
    val options: List<TariffOption>,
    val mapCarImage: String?,
    val estimationToken: String?,
)
