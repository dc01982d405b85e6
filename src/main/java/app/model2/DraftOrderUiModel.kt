/*
 * Pairs a draft order's submission address with its persistent list of destination addresses.
 */
package app.model2

import kotlinx.collections.immutable.PersistentList

data class DraftOrderUiModel(
    val submission: OrderAddress,
    val destinationAddresses: PersistentList<Any?>,
)
