package core

/** How a screen leaves the router's top frame: [inclusive] also drops the screens shown above it. */
data class PopOptions(val inclusive: Boolean)
