package app.ui.intent

/**
 * Chat event: the message list went idle; it carries no data.
 */
object MessagesIdle : ChatEvent()
