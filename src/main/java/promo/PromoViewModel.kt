package promo

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The promo code screen's store; its state is the code typed so far. */
class PromoViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<String>("", router, scope)

/** Applies the typed promo code. */
class PromoApplyJob(viewModel: PromoViewModel, continuation: Continuation<*>?) : ScreenJob(viewModel)
