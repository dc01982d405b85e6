package app.model5

/** The payment methods offered for a ride, and whether bonuses are spent on it. */
data class CardListState(
    val cards: List<Any?>,
    val useBonuses: Boolean = false,
)
