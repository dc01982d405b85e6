package app.amount

/**
 * State of an order's amount: pending, charged or refunded, each keeping the amount as text.
 */
sealed class AmountStatus
