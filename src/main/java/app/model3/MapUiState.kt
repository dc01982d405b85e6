package app.model3

/** One order's info as the order flows hand it on: the name they read [OrderInfoSharedModel] under. */
typealias MapUiState = OrderInfoSharedModel
