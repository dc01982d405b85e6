/*
 * Serializable body carrying only cardId; its serial name defaults to its qualified class name.
 */
package app.payments.models

import kotlinx.serialization.Serializable

@Serializable
internal data class SelectFamilyCardNetworkModel(
    val cardId: String
)
