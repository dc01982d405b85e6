package ordermodel

/** One address of an order, as the order's navigator and view model hand it around. */
typealias OrderAddress = app.model3.OrderAddressSharedModel
