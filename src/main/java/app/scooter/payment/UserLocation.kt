package app.scooter.payment

/** The user's position as the scooter screens keep it: the same type as UserLocationSharedModel. */
typealias UserLocation = app.model3.UserLocationSharedModel
