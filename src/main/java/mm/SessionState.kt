package mm

/** The carpool cancel sheet's state: the phone form its sheet content shows. */
typealias SessionState = app.phone4.PhoneInputState
