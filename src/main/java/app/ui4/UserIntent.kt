package app.ui4

/** What the addresses screen's frame sends: leave the screen, or go on with the addresses chosen. */
sealed interface UserIntent {
    data object Back : UserIntent

    data object Ready : UserIntent
}
