package promo.event

/** An intent of the promo code screen. */
sealed interface PromoEvent

object PromoApplyClicked : PromoEvent

object PromoCloseClicked : PromoEvent
