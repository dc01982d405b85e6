/*
 * Action carrying the phone text to apply on the phone screen.
 */
package app.ui.phone

class PhoneChange(
    val phone: String
) : PhoneScreenAction()
