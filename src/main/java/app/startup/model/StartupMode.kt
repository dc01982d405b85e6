package app.startup.model

/** How the app was launched. */
sealed class StartupMode

/** The first launch after install: the startup screen loads what the app needs first. */
object FirstLaunch : StartupMode()

/** Any later launch. */
object NextLaunch : StartupMode()
