package app.scooter.payment

/** The user's last known position, under this package's name; see [app.model2.UserLocationModel]. */
typealias UserLocation = app.model2.UserLocationModel
