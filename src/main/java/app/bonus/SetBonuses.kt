package app.bonus

import bonus.BonusAction

/** The passenger's bonus balance, as shown. */
data class SetBonuses(val bonuses: String) : BonusAction()

/** Whether the share button may be enabled (it also needs an amount and a valid phone). */
data class SetShareEnabled(val enabled: Boolean) : BonusAction()

/** A transfer is being sent (true) or is over (false). */
data class SetLoading(val enabled: Boolean) : BonusAction()

/** The typed phone number is complete and valid. */
data class SetPhoneValid(val enabled: Boolean) : BonusAction()

/** The phone field takes free input instead of a fixed mask. */
data class SetDynamicPhoneEnter(val enabled: Boolean) : BonusAction()

/** The typed phone number already carries its country code. */
data class SetHasCountryCode(val enabled: Boolean) : BonusAction()
