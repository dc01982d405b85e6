package presentation

/** The ride type's origin once the user has chosen it (the address search marks it on opening). */
object UserSelectedRideType
