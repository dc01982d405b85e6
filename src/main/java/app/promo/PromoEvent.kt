package app.promo

/** A tap on the promo code row: opens the promo code entry. */
data object PromoEvent
