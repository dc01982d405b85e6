package app.navigation

/** A place of the router: the route name the navigator reports while it is on top. */
data class Destination(val route: Any?)
