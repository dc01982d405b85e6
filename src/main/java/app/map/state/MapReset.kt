package app.map.state

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
object MapReset
