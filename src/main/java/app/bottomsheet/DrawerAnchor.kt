package app.bottomsheet

/** Where the drawer sheet can rest, under the name `AnchorsOrTextDrawer` places its anchors by: [SheetValue] (Closed, Open, Expanded). */
typealias DrawerAnchor = SheetValue
