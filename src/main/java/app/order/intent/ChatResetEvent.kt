package app.order.intent

/**
 * The chat could not be read and starts over.
 */
object ChatResetEvent : OptionBase()
