package app.map.state

/** A one-off intent, without data, that ClearStateObserver hands on. */
object ClearRouteEvent
