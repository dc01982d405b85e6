package cardflow

/** Where the add card screen was opened from. */
enum class AddCardOrigin {
    PAYMENT_METHODS,
}
