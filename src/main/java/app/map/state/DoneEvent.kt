package app.map.state

/** The map's provider changed: the map is drawn anew with the new one. */
object DoneEvent : ScreenEvent()
