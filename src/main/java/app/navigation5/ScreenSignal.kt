package app.navigation5

/** The value the help screen sends to each of its child screens once it has started. */
object ScreenSignal
