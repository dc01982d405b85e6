/*
 * Holds the ids for the cancelled-haggle screen and learns the tariff id from the tariff flow. The
 * init block starts collecting that flow in this scope, and TariffMatchCollector writes back the
 * id of the tariff whose class matches.
 */
package app.config.primary

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.order11.OrderUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tariff.estimate.OrderSyncUseCase

class HaggleCancelledViewModel(
    orderId: String,
    tariffClass: String?,
    coordinator: HaggleCancelledCoordinator,
    orderUseCase: OrderUseCase,
    tariffUseCase: OrderSyncUseCase
) : ViewModelScope(), AddressStore {
    private val orderId: String
    private val tariffClass: String?
    private val coordinator: HaggleCancelledCoordinator
    private val orderUseCase: OrderUseCase
    /**
     * Stays unset until a matching tariff arrives; calling getTariffId before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tariffId: String
    init {
        this.orderId = orderId
        this.tariffClass = tariffClass
        this.coordinator = coordinator
        this.orderUseCase = orderUseCase
        // The fields are assigned before collection starts, so the collector's getTariffClass call
        // sees the stored value.
        tariffUseCase.tariffFlow.flow
            .onEach(TariffMatchCollector(owner = this))
            .launchIn(this.scope)
    }

    fun getOrderId():String {
        return this.orderId
    }

    fun getTariffClass():String? {
        return this.tariffClass
    }

    fun getCoordinator():HaggleCancelledCoordinator {
        return this.coordinator
    }

    fun getTariffId():String {
        return this.tariffId
    }

    fun setTariffId(tariffId: String) {
        this.tariffId = tariffId
    }
}
