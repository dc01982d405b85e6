/*
 * Sits as a collector stage between two flows. It reads each value together with current
 * repository snapshots and either forwards a derived value to another or drops it. Besides
 * emitting, the intent branch can write the knownClassIds cache or dispatch BaseResult through the
 * use case's actions, so emitting has side effects on shared state. The selected order is always
 * looked up under the key "-1".
 */
package tariff.estimate

import app.di.LogHelper
import app.model3.IntercityState
import app.model3.TariffCategoriesSharedModel
import app.model3.TariffSharedModelList
import app.model3.TripType
import app.order.intent.BaseResult
import app.order.intent.TariffAction
import app.order.intent.PayloadSetOptions
import app.order.intent.TariffIdRequest
import app.order.intent.TariffIdsRequest
import app.ui5.ServiceUnavailableScreens
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock

/**
 * Forwards each incoming value to another after mapping it by tag: 0 maps a tariff list to
 * categories, 1 maps a Boolean to a need-estimate flag, and any other tag maps a TariffAction to
 * options or to nothing. A value of the wrong type makes the cast throw.
 */
class TariffEmitter(
    val another: FlowCollector<Any?>,
    val state: OrderSyncUseCase,
    val tag: Int,
) : FlowCollector<Any?> {

    /**
     * Repository values are read when each value arrives, not when collection started, so repeated
     * emissions can map differently as state changes.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val tariffSharedModels = value as TariffSharedModelList
                // V1 maps to PRINONO and V2 to INTERCITY. A missing setting or any other state
                // gives null, which listOfNotNull then drops.
                val nextTripType: TripType? =
                    state.settingsRepository.settingsFlow.value?.hasIntercity
                        ?.key
                        ?.let { findByName ->
                            ServiceUnavailableScreens.findByName(findByName)
                        }.let { intercityState ->
                            when (intercityState) {
                                IntercityState.V1 -> TripType.PRINONO
                                IntercityState.V2 -> TripType.INTERCITY
                                else -> null
                            }
                        }

                // While the service is unavailable the result is empty even if tariffs exist. distinct
                // keeps first-seen order, and the trip type goes last.
                val tariffCategorySharedModels =
                    if (state.appStateRepository.isServiceAvailable.value) {
                        tariffSharedModels.data
                            .map { tariff -> tariff.tariffCategorySharedModel }
                            .distinct()
                            .plus(listOfNotNull(nextTripType))
                    } else {
                        emptyList()
                    }

                another.emit(TariffCategoriesSharedModel(tariffCategorySharedModels))
            }

            1 -> {
                val isDesiredCategory = value as Boolean
                // A missing "-1" order gives a null id, which matches no tariff, so the estimate
                // check below yields true.
                val tariffId = state.orderRepository.state.value.orders["-1"]?.tariffId
                val tariffRepository = state.tariffRepository
                // Any single condition is enough. A selected tariff that has an estimate, with no
                // desired category, not loading and not failed, gives false. A null estimate or a
                // tariff absent from the list gives true.
                val isNeedEstimate =
                    tariffRepository
                        .state
                        .value
                        .data
                        .find { tariff -> tariffId == tariff.id }
                        ?.estimate == null ||
                        isDesiredCategory ||
                        tariffRepository.cache.isLoading.get() ||
                        tariffRepository.cache.estimationFailed.get()

                another.emit(isNeedEstimate)
            }

            else -> {
                val stateBase = value as TariffAction
                val sharingStarted: PayloadSetOptions? = when (stateBase) {
                    is TariffIdsRequest -> {
                        val tariffId = state.orderRepository.state.value.orders["-1"]?.tariffId
                        val tariffExistInList =
                            state.tariffRepository.state.value.data
                                .find { tariff -> tariff.id == tariffId } != null

                        // Each id is cast to String one by one, so a non-string element throws
                        // here.
                        val tariffIds = stateBase.tariffIds.map { it as String }.toMutableList()
                        // The selected tariff is appended only when it is set, not already
                        // requested and present in the tariff list.
                        if (tariffId != null && !tariffIds.contains(tariffId) && tariffExistInList) {
                            tariffIds.add(tariffId)
                        }

                        val supportedTariffCurrencies =
                            state.tariffRepository.getSupportedCurrencies().toMutableSet()
                        // Only ids that are not yet known need an estimate
                        val newTariffIds = tariffIds.filter { id ->
                            !supportedTariffCurrencies.contains(id)
                        }

                        // When every id is already supported, nothing is forwarded and BaseResult
                        // is dispatched instead.
                        if (newTariffIds.isEmpty()) {
                            state.actions.dispatch(BaseResult)

                            null
                        } else {
                            // The cache is widened before the request is emitted: supported {a}
                            // with requested [a, b] stores {a, b} and emits options for {b} only.
                            supportedTariffCurrencies.addAll(newTariffIds)
                            state.tariffRepository
                                .cache
                                .knownClassIds
                                .set(supportedTariffCurrencies)

                            PayloadSetOptions(newTariffIds.toSet(), false, 6)
                        }
                    }

                    is BaseResult -> {
                        LogHelper.log(2, "Call estimateTariffs()", "KMM_DEBUG_TARIFF_USE_CASE")
                        val now = Clock.System.now().toEpochMilliseconds()
                        // The check is true when at least 10000 ms have passed since the stored time.
                        // Last = now - 3000 gives 3000, which is false.
                        val isNeedEstimate =
                            now - state.tariffRepository.cache.lastEstimateTime.get() >= 10000L
                        LogHelper.log(2, "IsNeedEstimate = $isNeedEstimate", "KMM_DEBUG_TARIFF_USE_CASE")
                        val orderAction = state.tariffRepository.cache.estimationJob.get()
                        val reIsEstimate = orderAction == null || orderAction.isCompleted

                        // A null job counts as finished. So only the case of an estimate less than
                        // 10000 ms old combined with a still running job suppresses the request.
                        if (isNeedEstimate || reIsEstimate) {
                            LogHelper.log(2, "Emit estimate tariffs", "KMM_DEBUG_TARIFF_USE_CASE")
                            // The set is null here, which StateEventHandler replaces with the
                            // supported currencies when it handles PayloadSetOptions.
                            PayloadSetOptions(null, false, 7)
                        } else {
                            null
                        }
                    }

                    is TariffIdRequest -> {
                        val tariffExist =
                            state.tariffRepository
                                .state
                                .value
                                .data
                                .find { tariff -> stateBase.tariffId == tariff.id }

                        // An unknown id also has a null estimate, so it is requested too. The
                        // request carries all supported currencies plus this id, and unlike the
                        // ids branch it leaves the knownClassIds cache unchanged.
                        if (tariffExist?.estimate == null) {
                            state.tariffRepository
                                .getSupportedCurrencies()
                                .toMutableSet()
                                .apply { add(stateBase.tariffId) }
                                .let { PayloadSetOptions(it, false, 6) }
                        } else {
                            null
                        }
                    }
                }

                // A null result from any branch is dropped, so another receives only actual
                // requests.
                sharingStarted?.let { set ->
                    another.emit(set)
                }
            }
        }
    }
}
