package app.buildmode

/** The build flavours the push-token registration tells apart; this app is built as a release. */
object DebugMode

object ReleaseMode
