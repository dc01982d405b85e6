/*
 * Bonus action carrying a phone number as an unparsed string.
 */
package bonus

class PhoneInput(val phone: String) : BonusAction()
