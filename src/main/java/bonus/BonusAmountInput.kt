/*
 * Bonus action carrying a bonus amount as an unparsed string.
 */
package bonus

class BonusAmountInput(val bonusAmount: String) : BonusAction()
