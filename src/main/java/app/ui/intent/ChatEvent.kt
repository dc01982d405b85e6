package app.ui.intent

/**
 * What the order chat's message source reports: messages loaded, filtered, grouped, removed, a
 * failure, or nothing new; mapped to the chat screen's list state.
 */
abstract class ChatEvent
