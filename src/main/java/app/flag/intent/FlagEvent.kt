package app.flag.intent

/** The flag screen's only event: it is done. */
object FlagEvent
