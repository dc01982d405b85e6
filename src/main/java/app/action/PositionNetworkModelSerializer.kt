package app.action

/** A one-off intent, without data, that ValueDispatcher hands to the screen's intent handler. */
object PositionNetworkModelSerializer
