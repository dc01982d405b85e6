package bonus

/** The bonus amount as typed (raw text), dispatched on every change. */
class AmountChanged(val amount: String) : BonusAction()
