package navigation

/** A screen the router can open: its component, filed on the back stack under its key. */
typealias Destination = app.backstack.KeepAliveComponent
