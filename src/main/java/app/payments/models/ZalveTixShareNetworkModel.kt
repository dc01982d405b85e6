/*
 * Carries a single required message string, serialized by ZalveTixShareNetworkModelSerializer.
 */
package app.payments.models

import kotlinx.serialization.Serializable

@Serializable(with = ZalveTixShareNetworkModelSerializer::class)
data class ZalveTixShareNetworkModel(
		val message: String,
)
