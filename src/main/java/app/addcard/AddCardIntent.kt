package app.addcard

/** What the add-card screen asks its store for. */
sealed interface AddCardIntent {
    /** Leave the screen (the top bar's back button or the system back gesture). */
    data object Back : AddCardIntent

    /** The "card added" confirmation was acknowledged. */
    data object ConfirmCardAdded : AddCardIntent
}
