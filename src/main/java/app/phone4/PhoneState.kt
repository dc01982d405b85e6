/*
 * Phone action carrying a phone number as a string.
 */
package app.phone4

class PhoneState(val phone: String) : PhoneAction()
