package app.address

/**
 * The saved-addresses screen's back button was pressed.
 */
object BackClicked : AddressEvent()
