/*
 * Event subtype of RatingEvent that carries a phone string.
 */
package app.bonus.dialog

class PhoneAction(val phone: String) : RatingEvent()
