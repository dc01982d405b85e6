/*
 * Exposes one order's pricing data as flows and provides two suspend actions that change that
 * order's price or its auto-apply setting. Each flow casts a shared order-info or pricing store
 * and picks the entry keyed by orderId. The exposed flows are cold and read nothing until
 * collected; only the two pipelines started in init run on scope. toggleHaggles brackets its call
 * with the router's loading root, setting it before the call and clearing it in finally.
 */
package app.screen.flows

import app.contracts.AutoApplyDriver
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.haggle.Cost
import haggle.HaggleVariant
import app.log.Logger2
import app.model3.AutoApplyDriverWithSameCostSharedModel
import app.model3.DriverStateListSharedModel
import app.model3.SimpleOrderProcessingCostSharedModel
import app.model3.OrderCostListSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.ToggleState as AutoApplyDriverWithSameCostState
import app.haggle.ChangeHaggleCostUseCase
import app.haggle.SetAutoApplyState
import app.order2.OrderRepository
import order.pricing.OrderPricingRepository
import app.model3.HaggleCostSharedModel
import app.order11.OrderUseCase
import app.ui4.HagglePriceController
import app.ui5.asPersistentList
import ui.toIcon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class ChangePriceViewModel(
    val orderId: String,
    private val address: ChangePriceRouter,
    orderUseCase: OrderUseCase,
    private val hagglesUseCase: HagglePriceController
) : ViewModelScope(), AddressStore {

    /**
     * Turns the order's haggle variants into a persistent list of HaggleVariant. Emissions where
     * the order, its processing cost or its variants are missing are dropped by filterNotNull; an
     * order with three variants yields a three-element list.
     */
    val priceState = orderUseCase.ordersInfoState.flow
        .map { (it as OrdersInfoMapSharedModel).map[orderId]?.processingCost?.haggleVariants }
        .filterNotNull()
        .map { list ->
            list.map { cost ->
                HaggleVariant(
                    digitsFraction = cost.digitsFraction,
                    haggleValue = cost.haggleRaw,
                    amount = cost.amount,
                    currencySymbol = cost.currencySymbol,
                    currencyCode = cost.currencyCode,
                    moneyFormat = cost.moneyFormat
                )
            }.asPersistentList()
        }

    /**
     * Reads offersState from the pricing repository behind hagglesUseCase. Orders without an entry
     * are skipped, and distinctUntilChanged drops a Cost equal to the previous one. Any cast that
     * fails throws ClassCastException inside the collector.
     */
    val hagglesFlow = ((hagglesUseCase.orderUseCase as OrderPricingRepository).offersState as Flow<*>)
        .map { (it as OrderCostListSharedModel).map[orderId] as SimpleOrderProcessingCostSharedModel? }
        .map { cost ->
            cost?.let {
                Cost(
                    amount = it.amount,
                    currencySymbol = it.currencySymbol,
                    currencyCode = it.currencyCode,
                    digitsFraction = it.digitsFraction,
                    moneyFormat = it.moneyFormat
                )
            }
        }
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * Emits the order's addresses and nothing while the order is absent from the map.
     */
    val optionsState = orderUseCase.ordersInfoState.flow
        .map { (it as OrdersInfoMapSharedModel).map[orderId] }
        .filterNotNull()
        .map { it.addresses }

    /**
     * Maps the shared toggle state one-to-one onto AutoApplyDriver. Because the when is
     * exhaustive, adding a state constant stops this from compiling until a branch is added.
     */
    val statusFlow = ((hagglesUseCase.orderUseCase as OrderPricingRepository).ordersState as Flow<*>)
        .map { (it as DriverStateListSharedModel).map[orderId] as AutoApplyDriverWithSameCostSharedModel? }
        .filterNotNull()
        .map { model ->
            when (model.autoApplyDriverWithSameCostState) {
                AutoApplyDriverWithSameCostState.ENABLED -> AutoApplyDriver.ENABLED
                AutoApplyDriverWithSameCostState.DISABLED -> AutoApplyDriver.DISABLED
                AutoApplyDriverWithSameCostState.FORCED_ENABLED -> AutoApplyDriver.FORCED_ENABLED
                AutoApplyDriverWithSameCostState.FORCED_DISABLED -> AutoApplyDriver.FORCED_DISABLED
            }
        }

    /**
     * Only non-null comments reach collectors.
     */
    val errorFlow = orderUseCase.ordersInfoState.flow
        .mapNotNull { (it as OrdersInfoMapSharedModel).map[orderId]?.comment }

    /**
     * Emits nothing when the order or its tariff class type is missing.
     */
    val uiState = orderUseCase.ordersInfoState.flow
        .mapNotNull { info ->
            (info as OrdersInfoMapSharedModel).map[orderId]?.tariffClassType?.toIcon()
        }

    /**
     * Both sources are collected on scope with empty handlers, so they stay subscribed until scope
     * is cancelled.
     */
    init {
        orderUseCase.ordersInfoState.flow
            .map { (it as OrdersInfoMapSharedModel).map[orderId] }
            .filterNotNull()
            .onEach { }
            .launchIn(scope)

        ((hagglesUseCase.ordersStore as OrderRepository).memory.toastFlow as Flow<*>)
            .onEach { }
            .launchIn(scope)
    }

    /**
     * Copies the variant field by field into HaggleCostSharedModel, mapping haggleValue to
     * haggleRaw, and runs ChangeHaggleCostUseCase. Any Exception is logged and swallowed, so the
     * caller sees normal completion.
     */
    suspend fun submitChangePrice(changePrice: HaggleVariant) {
        try {
            ChangeHaggleCostUseCase(
                hagglesUseCase,
                orderId,
                HaggleCostSharedModel(
                    digitsFraction = changePrice.digitsFraction,
                    haggleRaw = changePrice.haggleValue,
                    amount = changePrice.amount,
                    currencySymbol = changePrice.currencySymbol,
                    currencyCode = changePrice.currencyCode,
                    moneyFormat = changePrice.moneyFormat
                )
            ).invoke()
        } catch (e: Exception) {
            Logger2.v(e) {}
        }
    }

    /**
     * The loading root is set before SetAutoApplyState runs.
     */
    suspend fun toggleHaggles(value: Boolean) {
        try {
            address.toggleSheet(true)
            SetAutoApplyState(hagglesUseCase, orderId, value).invoke()
        } catch (e: Exception) {
            Logger2.v(e) {}
        } finally {
            // Runs on success and on failure alike, so the loading root is always cleared.
            address.toggleSheet(false)
        }
    }
}
