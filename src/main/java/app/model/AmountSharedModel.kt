package app.model

/** An amount of an order or a bonus operation as the API reports it: its state and its text. */
data class AmountSharedModel(val type: AmountType, val text: String)

/** The state of an amount; the ordinals are what the status mappers read. */
enum class AmountType { PENDING, REFUNDED, CHARGED }
