/*
 * State holding a promo code, and toString prints it under the name State.
 */
package app.promo

import app.mvi.BaseState

data class PromoCodeState(val promoCode: String) : BaseState() {
    override fun toString(): String = "State(promoCode=$promoCode)"
}
