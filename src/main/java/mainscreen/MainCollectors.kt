package mainscreen

import app.cards.MainViewModel
import app.dispatch2.OrderViewModel
import app.dispatch2.ValueCollector
import kotlin.coroutines.Continuation
import mainstate.BonusesToggled
import mainstate.CloseScreen

/** A failed payment request ends the screen's loading state. */
class CollectMessages(private val host: MainViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if ((value as Result<*>).isFailure) host.setLoading(false)
    }
}

/** Once the screen is dismissed it closes (pops, or closes its full-screen navigator). */
class CollectNavigation(private val host: MainViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        if (value == true) host.handleIntent(CloseScreen)
    }
}

/** While a payment is in progress the payment sheet overlay is shown. */
class CollectSelection(private val store: OrderViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        store.updateFlag(value as Boolean)
    }
}

/** The bonuses flag follows the payment's use of bonuses. */
class CollectUpdates(private val host: MainViewModel, c: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        host.dispatch(BonusesToggled(value as Boolean))
    }
}

/** The methods listed follow the order's payment methods. */
class CollectOptions(private val host: MainViewModel, c: Continuation<*>?) : ValueCollector() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun onValue(value: Any?) {
        host.dispatch(mainstate.OptionsLoaded(value as List<paymentitems.PaymentMethodItem>))
    }
}
