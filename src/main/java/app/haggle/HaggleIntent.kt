package app.haggle

/** What the "no offers left" haggle content sends: change the order, or cancel it. */
sealed class HaggleIntent {
    /** Change the order (its price or options) to ask drivers again. */
    data object Change : HaggleIntent()

    /** Cancel the order. */
    data object Cancel : HaggleIntent()
}
