/*
 * Exposes tariff, order, haggle and price state as flows built on the tariff use case and the
 * haggle controller, each moved onto Dispatchers.Default. submitOrder runs the offer save on
 * Dispatchers.IO. On success it navigates to the returned order id; on failure it routes to the
 * payment-unavailable screen or to an error. The companion turns a shared haggle cost model into
 * the HaggleVariant that submitOrder takes.
 */
package app.offer2

import app.ui4.HagglePriceController
import app.contracts.AutoApplyDriver
import app.order.SwitchFlow
import haggle.HaggleVariant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.model3.HaggleCostSharedModel
import app.model3.SharedException
import model.SharedExceptionTypes
import app.backstack.KeepAliveComponent
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase
import app.navigation.router.NavigationArgs
import app.navigation.router.PaymentUnavailableHost
import app.address.search.ScopedFlow
import tariff.estimate.OrderSyncUseCase

class OrderPresenter(
    val selectedTariffId: String,
    private val router: OrderRouter,
    val hagglePriceController: HagglePriceController,
    tariffUseCase: OrderSyncUseCase,
    private val orderUseCase: OrderUseCase,
) : ViewModelScope(), AddressStore {
    /**
     * Three flows read the same tariff state flow and differ in the number given to PresenterFlow:
     * 0 here, 3 for orders and 2 for prices. This one alone is also wrapped in SwitchFlow.
     */
    val tariffState = SwitchFlow(
        PresenterFlow(tariffUseCase.tariffStateFlow.flow, this, 0),
        17
    ).flowOn(Dispatchers.Default)
    val orderState = PresenterFlow(tariffUseCase.tariffStateFlow.flow, this, 3)
        .flowOn(Dispatchers.Default)
    /**
     * Values from the controller's clock are debounced by 100 ms, so a burst of values closer
     * together than that yields only the last one. The result then goes through PresenterFlow kind
     * 1, SwitchFlow and ScopedFlow.
     */
    val hagglesState = ScopedFlow(
        6,
        SwitchFlow(
            PresenterFlow((hagglePriceController.clock as Flow<Any?>).debounce(100L), this, 1),
            17
        ),
        this
    ).flowOn(Dispatchers.Default)
    val priceState = PresenterFlow(tariffUseCase.tariffStateFlow.flow, this, 2)
        .flowOn(Dispatchers.Default)

    // Payment-unavailable errors open their own screen; any other failure is shown as an error.
    suspend fun submitOrder(
        orderDetails: HaggleVariant,
        autoApplyDriver: AutoApplyDriver?,
    ) {
        try {
            // Navigation runs only if the offer's save returns without throwing. It resumes on the
            // caller's context after the IO work.
            val orderId = withContext(Dispatchers.IO) {
                OfferSaveCoroutine(this@OrderPresenter, orderDetails, autoApplyDriver)(this) as String
            }
            router.navigateToOrder(orderId)
        } catch (exception: CancellationException) {
            throw exception
        } catch (
            exception: Exception
        ) {
            // In both error paths, showError receives the full stack trace text, not just the
            // message.
            if (exception is SharedException) {
                when (exception.exceptionType) {
                    SharedExceptionTypes.PAYMENT_UNAVAILABLE -> {
                        router.navigator.pushToTop(
                            PaymentUnavailableHost.content.value as KeepAliveComponent,
                            NavigationArgs(router.args.dependencies)
                        )
                    }
                    else -> router.showError(exception.stackTraceToString())
                }
            } else {
                router.showError(exception.stackTraceToString())
            }
        }
    }

    companion object {
        /**
         * Copies each field of the shared model into a HaggleVariant, with haggleRaw becoming
         * haggleValue. It is called on a presenter but never reads it.
         */
        fun OrderPresenter.toOrderDetails(haggleCostSharedModel: HaggleCostSharedModel) =
            HaggleVariant(
                digitsFraction = haggleCostSharedModel.digitsFraction,
                haggleValue = haggleCostSharedModel.haggleRaw,
                amount = haggleCostSharedModel.amount,
                currencySymbol = haggleCostSharedModel.currencySymbol,
                currencyCode = haggleCostSharedModel.currencyCode,
                moneyFormat = haggleCostSharedModel.moneyFormat
            )
    }
}
