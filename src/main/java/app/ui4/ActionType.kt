package app.ui4

/** What the order options' rows ask for (TariffComponents' OrderOptions sends them). */
sealed interface ActionType {
    sealed interface Settings : ActionType {
        /** The order-for-someone-else row. */
        data object ORDER_TO_ANOTHER_PERSON : Settings
    }
}
