package app.code2

/** The keyboard's action key was pressed on the enter-code screen. */
object DefaultKeyboardActions : AddressType
