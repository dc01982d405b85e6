package app.amount.intent

/** What the amount entry screen asks its store to do. */
interface AmountIntent

/** The field is cleared: the pending job is cancelled and the state reset. */
object AmountCleared : AmountIntent

/** The screen is dismissed. */
object AmountDismissed : AmountIntent

/** The typed amount text changed. */
data class AmountTextChanged(val text: String) : AmountIntent

/** The selected option is confirmed. */
object AmountOptionConfirmed : AmountIntent

/** A suggested amount is picked. */
data class AmountSuggestionPicked(val value: Long) : AmountIntent

/** The amount screen is asked for. */
object AmountScreenRequested : AmountIntent

/** State change: back to the initial state. */
object AmountReset

/** State change: the entry is hidden. */
object AmountHidden

/** State change: the normalized text. */
data class AmountText(val text: String)

/** State change: the picked suggestion. */
data class AmountSuggestion(val value: Long)
