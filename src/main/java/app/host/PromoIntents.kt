package app.host

import app.bonuses8.BonusesStore
import app.promo.PromoCodeChanged
import app.promo.PromoCodeState
import app.ui4.RentScooterUiEvent
import kotlinx.coroutines.launch

/**
 * The promo code sheet's intents: the typed code goes into the state, the activate button runs
 * [promoActivationCoroutine] with it, closing the sheet takes it off the router.
 */
fun ScreenHost.handlePromoIntent(intent: Any?) {
    when (intent) {
        is RentScooterUiEvent.PromoCodeChanged -> dispatch(PromoCodeChanged(intent.code))
        RentScooterUiEvent.ActivatePromoCode -> {
            val promoCode = (stateFlowReadOnly.value as PromoCodeState).promoCode
            scope.launch { promoActivationCoroutine(this@handlePromoIntent, promoCode) }
        }
        RentScooterUiEvent.ClosePromoSheet -> (store as BonusesStore).applyBonus()
        else -> Unit
    }
}
