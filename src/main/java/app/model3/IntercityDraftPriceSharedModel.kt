/*
 * Draft intercity price as an optional amount string and an optional numeric cost.
 */
package app.model3

data class IntercityDraftPriceSharedModel(
    val amount: String?,
    val cost: Double?
)
