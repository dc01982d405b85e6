package linkedcard

/** The card button: its text and whether it can be pressed now. */
data class CardButtonState(val text: String = "", val enabled: Boolean = true)

/** What the family account's card block asks for. */
sealed interface LinkCardIntent {
    /** Link a card to the account. */
    data object LinkCard : LinkCardIntent
    /** The card button was pressed. */
    data class CardButtonClicked(val state: CardButtonState) : LinkCardIntent
}
