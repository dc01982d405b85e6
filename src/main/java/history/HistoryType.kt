package history

/** Which order history a list shows: the user's own orders or the family account's. */
sealed class HistoryType

data object MainOrders : HistoryType()

data object FamilyOrders : HistoryType()
