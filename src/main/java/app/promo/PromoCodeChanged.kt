package app.promo

import app.core.Action

/** The promo code as the user typed it. */
class PromoCodeChanged(val code: String) : Action()
