package promostate

import app.state.BaseState

/** The promo code screen's state: the code typed and the error shown, if any. */
data class PromoState(@JvmField val code: String?, @JvmField val error: String?) : BaseState()
