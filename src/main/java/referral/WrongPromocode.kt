package referral

/** The promo code failed: no such code. */
object WrongPromocode : DialogType()
