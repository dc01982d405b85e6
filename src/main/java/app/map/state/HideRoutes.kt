package app.map.state

/** The order's routes are taken off the map (the driver's car is followed instead). */
object HideRoutes : ScreenEvent()
