package app.language

/** What the language screen's user does. */
sealed class LanguageIntent {
    /** Picks the row at this position. */
    data class Select(val index: Int) : LanguageIntent()

    /** Applies the selected language and goes on. */
    object Apply : LanguageIntent()

    /** Leaves the screen (only the profile's language screen has a way back). */
    object Back : LanguageIntent()
}
