package app.intent

/** What the code scanner screen sends: back, the torch switch, and a decoded code. */
sealed interface AppIntent {
    object Back : AppIntent

    object ToggleTorch : AppIntent

    class CodeScanned(@JvmField val code: String) : AppIntent
}
