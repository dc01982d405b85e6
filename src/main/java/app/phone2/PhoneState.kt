package app.phone2

/** The carpool dial sheet's state: the phone input it shows. */
typealias PhoneState = app.phone4.PhoneInputState
