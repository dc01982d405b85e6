/*
 * Bundles the inputs a bonuses dialog opens with, including the service registry that supplies
 * navigation.
 */
package app.bonuses2

import app.bottomsheet.ServiceRegistry
import referral.DialogType
import referral.InviteInfo
import referral.WelcomeBonus
import referral.WelcomeBonusAmount

/**
 * Optional fields left unset stay null; inviteInfo defaults to empty strings and zero amounts, and
 * onFailure ignores its throwable.
 */
data class Args(
    val navigationDependencies: ServiceRegistry,
    val dialogType: DialogType,
    val bonusesAmount: String? = null,
    val phone: String? = null,
    val sharedBonuses: String? = null,
    val onExitCallBack: (() -> Unit)? = null,
    val inviteInfo: InviteInfo = InviteInfo("", "", "", WelcomeBonus(0, WelcomeBonusAmount(0, ""), WelcomeBonusAmount(0, ""))),
    val onFailure: (Throwable) -> Unit = { _ -> }
)
