package referral

/** The promo code failed with a server error of another kind, shown without its stack trace. */
object AddressType : DialogType()
