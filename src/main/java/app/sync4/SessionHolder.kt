package app.sync4

/** The favourite address screen's store, whose interactor is an app.address4.AddressViewModel. */
typealias SessionHolder = motivationstore.MotivationStore
