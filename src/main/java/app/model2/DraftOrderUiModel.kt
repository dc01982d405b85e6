package app.model2

/**
 * Both fields are required with no defaults, so callers must supply the submission and the
 * destinations together.
 */
data class DraftOrderUiModel(
    val submission: OrderAddress,
    val destinationAddresses: kotlinx.collections.immutable.PersistentList<Any?>,
)
