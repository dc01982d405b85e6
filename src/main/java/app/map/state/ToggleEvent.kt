package app.map.state

/** A screen event that flips the map screen's toggled flag each time it is sent. */
data object ToggleEvent : ScreenEvent()
