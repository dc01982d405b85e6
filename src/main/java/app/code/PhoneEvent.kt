/*
 * Verification event carrying a phone number string.
 */
package app.code

class PhoneEvent(val phone: String) : VerificationEvent()
