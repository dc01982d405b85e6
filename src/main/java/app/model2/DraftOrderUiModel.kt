package app.model2

/**
 * Both fields are required with no defaults, so callers must supply the submission and the
 * destinations together.
 */
data class DraftOrderUiModel(
    val submission: OrderAddress,
    val destinationAddresses: pi0.a_2<Any?>,
)
