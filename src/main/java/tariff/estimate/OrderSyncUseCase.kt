/*
 * Keeps the tariff list of the order stored under key "-1" in step with that order's route. The
 * init block starts three hub subscriptions: plain actions trigger refreshOrder, tariff actions
 * (debounced) trigger applyTariffs, and tariff events go to StateEventHandler. Both fetch paths
 * pick requestEstimation (with waypoints) or requestTaxiTariffs by the useNewEstimate setting.
 * Each path then emits a TariffSharedModelList into the repository cache and sets knownClassIds.
 * The cache's isLoading flag and estimationJob slot are shared between the two paths, and each
 * applyTariffs call cancels a previous job that is still active.
 */
package tariff.estimate

import app.coroutine8.AppRepository
import app.di.LogHelper
import app.flow.ScanDispatcher
import app.model3.CalculationMode
import app.model3.ErrorCode
import app.model3.SharedException
import app.model3.TariffSharedModelList
import app.order.intent.EmptyPayload
import app.order.intent.OrderDetailsUpdate
import app.order.intent.TaxiOptionsUpdate
import app.order2.OrderRepository
import app.scooter.events.ScooterEventHub
import app.state.AppStateStore
import app.taxi.TaxiRepository
import app.ui5.loggingExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Constructing an instance starts its subscriptions in scope, so they run until that scope is
 * cancelled.
 */
public class OrderSyncUseCase(
    private val scope: CoroutineScope,
    private val actionReceiver: ScooterEventHub,
    val tariffRepository: TaxiRepository,
    val orderRepository: OrderRepository,
    val settingsRepository: AppRepository,
    val appStateRepository: AppStateStore
) {
    public val tariffFlow = ScanDispatcher(tariffRepository.tariffs)
    /**
     * A null tariffs state maps to null here rather than being filtered out.
     */
    public val tariffStateFlow = ScanDispatcher(tariffRepository.tariffs.map { state -> state?.tariffs })
    /** The tariff lists as the order screen reads them (each a TariffSharedModelList). */
    val tariffs get() = tariffFlow
    /** The tariffs as they stand (the order route screen reads the chosen tariff's limits). */
    public val tariffState get() = tariffRepository.tariffs

    /** The main screen's service tabs: each tariff list's categories ([TariffEmitter] kind 0). */
    val tariffCategories: Flow<Any?> = flow { tariffFlow.flow.collect(TariffEmitter(this, this@OrderSyncUseCase, 0)) }

    /** The tariff list as it stands now, read by value. */
    val tariffsState get() = tariffRepository.tariffsState

    /** The tariff actions the order screen dispatches (onto the hub's actions, which refresh the order's estimate). */
    val store get() = this
    /**
     * Each emission here leads to refreshOrder through the init subscription, but only while order
     * "-1" exists.
     */
    val refreshActions get() = actionReceiver.actions
    /** Where the tariff jobs dispatch their requests and updates: the action receiver. */
    val actions get() = actionReceiver

    /** Estimates the order's tariffs again, keeping the tariffs [requests] names (their ids) as the known ones. */
    suspend fun setEstimatedTariffs(requests: Any?): Any? {
        // A null list becomes an empty set, and every element is stringified, e.g. listOf(1,
        // "eco") gives {"1", "eco"}. Passing true keeps these ids as knownClassIds after the
        // fetch.
        applyTariffs((requests as List<*>?).orEmpty().map { it.toString() }.toSet(), true)
        return Unit
    }

    /**
     * An estimation whose availability matches the previous one is dropped even if its tariffs
     * differ, and a changed availability passes only when the tariffs list also differs.
     */
    private val estimationFlow = ScanDispatcher(
        tariffRepository.estimation
            .distinctUntilChangedBy { it?.availability }
            .map { estimation -> estimation?.tariffs }
            .distinctUntilChanged()
    )

    /**
     * Holds the latest applyTariffs launch so that the next call can cancel it.
     */
    private var job: Job? = null

    /**
     * The filters read the order store when each event arrives, not at subscription time. An
     * exception thrown inside onEach ends that subscription.
     */
    init {
        actionReceiver
            .actions
            .filter { orderRepository.store.value.map["-1"] != null }
            .onEach { refreshOrder() }
            .launchIn(scope)

        // Re-apply tariffs on tariff actions, debounced by 50 ms
        actionReceiver
            .tariffActions
            .filter { orderRepository.store.value.map[it.orderId] != null }
            .debounce(50)
            .onEach { applyTariffs(it.selectedClasses, it.recalculate) }
            .launchIn(scope)

        // Each tariff state the hub publishes (a position's group request, the loading flag, ...) is handled in turn.
        actionReceiver
            .tariffEvents
            .onEach { StateEventHandler(this).handle(it) }
            .launchIn(scope)
    }

    /** The new estimation asks for the order's tariffs group by group: estimates the order's route again. */
    suspend fun handleGroupRequest() = refreshOrder()

    /**
     * Fetches tariffs for the order's route and publishes them, and it does not wait on any
     * applyTariffs job. Failures are rethrown to the caller.
     */
    private suspend fun refreshOrder() {
        val isFeatureEnabled = settingsRepository.settingsFlow.value.useNewEstimate

        // Any running estimation is cancelled and its slot cleared before fetching, even if the
        // method then returns early for lack of an order.
        tariffRepository.cache.estimationJob.get()?.cancel()
        tariffRepository.cache.estimationJob.set(null)

        val order =
            orderRepository.store.value.map["-1"] ?: return
        // The route start is the first address's position, and a missing address or position ends
        // the method without fetching.
        val route = order.addresses?.firstOrNull()?.copy()?.address?.position ?: return

        val fetchedClasses = try {
            if (!isFeatureEnabled) {
                tariffRepository.requestTaxiTariffs(route)
            } else {
                val order =
                    orderRepository.store.value.map["-1"]?.copy() ?: return
                // With addresses A, B and C, the waypoints are [B, C], because the first position
                // is dropped after null positions are skipped. A single address gives null.
                val waypoints = if (order.addresses.size >= 2) {
                    order
                        .addresses
                        .mapNotNull { it.address.position }
                        .drop(1)
                } else {
                    null
                }

                val tariffEstimation = tariffRepository.requestEstimation(route, waypoints)

                // The route details are posted before the estimation type is checked, so they are
                // sent for a stub result too.
                actionReceiver.sendRouteUpdate(
                    OrderDetailsUpdate(
                        orderId = order.orderId,
                        details = tariffEstimation.path
                    )
                )

                // An ESTIMATION result sets the flag to true and uses its tariffs (empty if null).
                // A STUB result sets it to false and yields no tariffs.
                when (tariffEstimation.type) {
                    CalculationMode.ESTIMATION -> {
                        appStateRepository.setBooleanFlag(true)
                        tariffEstimation.tariffs.orEmpty()
                    }

                    CalculationMode.STUB -> {
                        appStateRepository.setBooleanFlag(false)
                        emptyList()
                    }
                }
            }
        } catch (e: Exception) {
            // Only a service-unavailable error clears the flag, and every exception is rethrown,
            // so nothing below runs on failure.
            if (e is SharedException && e.exceptionType == ErrorCode.GLA_SERVICE_UNAVAILABLE) {
                LogHelper.logVerbose(
                    2,
                    "Service not available by exceptionType = ${e.exceptionType}",
                    "KMM_DEBUG_ORDER_USE_CASE"
                )
                appStateRepository.setBooleanFlag(false)
            }
            throw e
        }

        // Known ids are cleared before the option events go out. They are refilled with the
        // fetched ids only on the new-estimate path.
        tariffRepository.cache.knownClassIds.set(emptySet())
        actionReceiver.events.post(TaxiOptionsUpdate(fetchedClasses.map { it.id }))

        actionReceiver.events.post(EmptyPayload())
        tariffRepository.cache.tariffs.emit(TariffSharedModelList(fetchedClasses))

        if (isFeatureEnabled) {
            tariffRepository.cache.knownClassIds.set(fetchedClasses.map { it.id }.toSet())
        }
    }

    /**
     * Returns as soon as the fetch job is launched. calcEf decides whether oldTariffs become the
     * known class ids once the new tariffs arrive.
     */
    public suspend fun applyTariffs(oldTariffs: Set<String>, calcEf: Boolean) {
        val isFeatureEnabled = settingsRepository.settingsFlow.value.useNewEstimate
        // Loading is set before launching. The handler resets it if the job throws.
        tariffRepository.cache.isLoading.set(true)

        val handler =
            loggingExceptionHandler("KMM_DEBUG_TARIFF_USE_CASE") {
                tariffRepository.cache.isLoading.set(false)
            }

        // A still-running previous fetch and its estimation are cancelled, so only the newest
        // call's result should reach the cache.
        if (job?.isActive == true) {
            job?.cancel()
            tariffRepository.cache.estimationJob.get()?.cancel()
        }

        job =
            scope.launch(handler) {
                // Both early exits reset isLoading, since the job would otherwise leave it true.
                val order = orderRepository.store.value.map["-1"] ?: run {
                    tariffRepository.cache.isLoading.set(false)
                    return@launch
                }
                val route = order.addresses?.firstOrNull()?.address?.position ?: run {
                    tariffRepository.cache.isLoading.set(false)
                    return@launch
                }
                val waypoints = if (order.addresses.size >= 2) {
                    order.addresses
                        .mapNotNull { it.address.position }
                        .drop(1)
                } else {
                    null
                }

                val fetchedClasses =
                    if (isFeatureEnabled) {
                        tariffRepository.requestEstimation(route, waypoints).tariffs.orEmpty()
                    } else {
                        tariffRepository.requestTaxiTariffs(route)
                    }

                // When calcEf is false, the known ids are emptied instead of kept.
                val previousTariffs =
                    if (calcEf) {
                        oldTariffs
                    } else {
                        emptySet()
                    }

                // Known ids are set before the list is emitted, and loading is cleared only after
                // the emit.
                tariffRepository.cache.knownClassIds.set(previousTariffs)
                tariffRepository.cache.tariffs.emit(TariffSharedModelList(fetchedClasses))
                tariffRepository.cache.isLoading.set(false)
            }
    }
}
