package referral

/**
 * The dialog the bonuses screen opens once a promo code is activated (keyed "DialogType.ActivatePromo"):
 * the bonuses amount dialog, which shows the bonuses the code gave.
 */
val ActivatePromo: DialogType get() = DialogType.BonusesAmountType

/** The invite-a-friend dialog with the loaded invite (keyed "DialogType.InviteFriend"): the invite dialog, which shows it. */
val InviteFriend: DialogType get() = DialogType.InviteType
