package changepricestore

import app.contracts.AutoApplyDriver
import app.contracts.ClassType
import app.haggle.HaggleVariants
import app.model3.OrderAddressSharedModel
import app.order.change.SetAddresses
import app.order.change.SetAutoApplyDriver
import app.order.change.SetClassType
import app.order.change.SetCurrentCost
import app.order.change.SetHaggleVariants
import app.order.change.SetOrderComment
import app.screen.change.ChangePriceStore
import kotlin.coroutines.Continuation
import ride.model.Cost

/*
 * The change-price view model's flows, each collected in the store's scope by one of these: every
 * value that arrives is turned into the action that puts it in the sheet's state.
 */

/** The haggle variants of the order. */
class ChangePriceOffersHandler(private val store: ChangePriceStore, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(SetHaggleVariants(value as HaggleVariants))
        return Unit
    }
}

/** The order's current cost. */
class ChangePricePriceHandler(private val store: ChangePriceStore, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(SetCurrentCost(value as Cost))
        return Unit
    }
}

/** The order's route: the first point is the departure, the last one (if another) the destination. */
class ChangePriceLoadingHandler(private val store: ChangePriceStore, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val addresses = value as List<OrderAddressSharedModel>
        val departure = addresses.firstOrNull()?.address?.name.orEmpty()
        val destination = if (addresses.size > 1) addresses.last().address.name else null
        store.dispatch(SetAddresses(departure, destination))
        return Unit
    }
}

/** Whether a driver offering the same cost is taken at once. */
class ChangePriceErrorHandler(private val store: ChangePriceStore, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(SetAutoApplyDriver(value as AutoApplyDriver))
        return Unit
    }
}

/** The order's comment. */
class ChangePriceSelectionHandler(private val store: ChangePriceStore, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(SetOrderComment(value as String))
        return Unit
    }
}

/** The class of the order's tariff. */
class ChangePriceCommentHandler(private val store: ChangePriceStore, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        store.dispatch(SetClassType(value as ClassType))
        return Unit
    }
}
