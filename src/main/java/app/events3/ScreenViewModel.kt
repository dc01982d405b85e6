package app.events3

/** The interactor a screen's store is built with; the same type as [AddressStore]. */
typealias ScreenViewModel = AddressStore
