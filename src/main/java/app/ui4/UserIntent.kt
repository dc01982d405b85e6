package app.ui4

/** What the addresses screen's frame sends: leave the screen. */
sealed interface UserIntent {
    data object Back : UserIntent
}
