package app.ui.state

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
object StateRefresh
