package referral

/** The promo code failed: it needs a payment method the user has none of. */
object NoSuitablePayment : DialogType()
