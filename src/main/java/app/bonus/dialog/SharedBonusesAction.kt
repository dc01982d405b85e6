/*
 * Event subtype of RatingEvent that carries the shared bonuses string.
 */
package app.bonus.dialog

class SharedBonusesAction(val sharedBonuses: String) : RatingEvent()
