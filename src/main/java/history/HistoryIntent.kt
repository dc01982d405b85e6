package history

import app.history.ProfileModel

/** What the user does on the order history screen. */
sealed class HistoryIntent {
    /** An order of the list was opened, with its position in the list. */
    data class OpenOrder(@JvmField val order: Any?, @JvmField val index: Int) : HistoryIntent()

    /** The list reached its end: the next page of that history is asked for. */
    data class LoadMore(@JvmField val type: ProfileModel) : HistoryIntent()
}
