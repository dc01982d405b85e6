package app.bottomsheet

/** Where the drawer sheet can rest: fully expanded, open at its peek height, or closed (`AnchorsOrTextDrawer` places them). */
enum class DrawerAnchor {
    Expanded,
    Open,
    Closed,
}
