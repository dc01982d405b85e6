package cardselection

/** The card picked on the card input screen. */
sealed class CardSelection

object NoCard : CardSelection()
