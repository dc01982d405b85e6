/*
 * Holds the bonuses dialog's inputs as a view model scope that is also an AddressStore, and
 * declares no behavior of its own.
 */
package app.bonuses2

import app.events3.AddressStore
import app.events3.ViewModelScope
import referral.DialogType
import referral.InviteInfo

class BonusesDialogModel(
    val dialogType: DialogType,
    val bonusesAmount: String?,
    val phone: String?,
    val sharedBonuses: String?,
    val onExitCallBack: BonusesDialogComponent?,
    val inviteInfo: InviteInfo
): ViewModelScope(), AddressStore {
    
}
