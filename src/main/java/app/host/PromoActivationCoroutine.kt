package app.host

import app.bonuses8.ApplyPromocodeSuspend
import app.bonuses8.BonusesStore
import concurrency.ChannelFactory
import dispatching.IODispatcher
import ti0.a0_2
import ti0.l0_2
import ti0.*
import kotlinx.coroutines.CoroutineDispatcher

// Activates a promo code on the IO dispatcher and reports the result back to the host.
suspend fun a0_2.promoActivationCoroutine(host: ScreenHost, promoCode: String) {
    // host.store must be a BonusesStore, otherwise this throws ClassCastException before any IO
    // work starts.
    val store = host.store as BonusesStore
    val dispatcher: CoroutineDispatcher = l0_2.a
    // The outcome reaches the host only through onSuccess or onFailureActivationPromo; nothing is
    // returned here.
    ChannelFactory.withContext(
        IODispatcher.instance,
        ApplyPromocodeSuspend(store, promoCode, host::onSuccess, host::onFailureActivationPromo, null)
    )
}
