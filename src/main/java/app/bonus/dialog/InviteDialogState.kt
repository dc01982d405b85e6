/*
 * Immutable state holding shared bonuses, phone, dialog type, bonuses amount and invite info; its
 * toString prints these under the label "State" rather than the class name.
 */
package app.bonus.dialog

import app.base.BaseState
import referral.DialogType
import referral.InviteInfo

data class InviteDialogState(
    val sharedBonuses: String,
    val phone: String,
    val dialogType: DialogType,
    val bonusesAmount: String,
    val inviteInfo: InviteInfo
) : BaseState() {

    override fun toString(): String =
        "State(sharedBonuses=$sharedBonuses, phone=$phone, dialogType=$dialogType, " +
            "bonusesAmount=$bonusesAmount, inviteInfo=$inviteInfo)"
}
