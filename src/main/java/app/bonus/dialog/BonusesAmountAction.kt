/*
 * Event subtype of RatingEvent that carries a bonuses amount as a string.
 */
package app.bonus.dialog

class BonusesAmountAction(val bonusesAmount: String) : RatingEvent()
