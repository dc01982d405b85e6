package app.screen.flows

/** What the change-price sheet is opened with: the order's args (the screen's services and the order whose price changes). */
typealias ChangePriceArgs = app.order9.OrderArgs
