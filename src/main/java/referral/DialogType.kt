package referral

/**
 * Which bonus dialog is shown: the invite, the bonuses amount or the shared bonuses.
 */
sealed class DialogType {
    object InviteType : DialogType()
    object BonusesAmountType : DialogType()
    object SharedBonusesType : DialogType()
}
