package referral

/** The promo code dialog that the bonuses screen opens (keyed "DialogType.ActivatePromo"). */
object ActivatePromo : DialogType()

/** The invite-a-friend dialog with the loaded invite (keyed "DialogType.InviteFriend"). */
object InviteFriend : DialogType()
