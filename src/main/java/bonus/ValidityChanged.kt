package bonus

/** Whether the typed bonus amount is nonzero and within the bonus limit. */
class ValidityChanged(val isValid: Boolean) : BonusAction()
