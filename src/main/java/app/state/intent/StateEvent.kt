package app.state.intent

/** The state screen's only event: close it. */
object StateEvent
