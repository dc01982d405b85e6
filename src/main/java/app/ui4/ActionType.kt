package app.ui4

/** What the order options' rows ask for (TariffComponents' OrderOptions sends them). */
sealed interface ActionType {
    sealed interface Settings : ActionType {
        /** The order-for-someone-else row. */
        data object ORDER_TO_ANOTHER_PERSON : Settings

        /** The preorder row of a tariff that allows preorders. */
        data class Preorder(val tariff: app.model2.Tariff) : Settings

        /** The wishes (order options) row. */
        data object OPTIONS : Settings

        /** The tariff card's info icon: the tariff's rules (its long description). */
        data class TariffRules(val tariff: app.model2.Tariff) : Settings
    }
}
