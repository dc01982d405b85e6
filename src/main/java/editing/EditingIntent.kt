package editing

/** What the edit screen's bar and button ask for. */
sealed interface EditingIntent {
    /** Leave the edit screen. */
    data object Back : EditingIntent

    /** Save the edits. */
    data object Save : EditingIntent
}
