package mm

/** The carpool cancel sheet's state: whether its cancel request runs (the store's [app.driveroffer.state.DriverOfferState]). */
typealias SessionState = app.driveroffer.state.DriverOfferState
