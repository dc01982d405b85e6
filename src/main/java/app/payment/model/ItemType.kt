package app.payment.model

/** What a row of the payment list holds. */
enum class ItemType {
    CARD,
}
