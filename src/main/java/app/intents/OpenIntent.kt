package app.intents

/** The intent a screen posts once as it opens. */
object OpenIntent
