/*
 * Re-estimates prices for the order stored under key "-1". It builds a route from that order's
 * addresses, asks the repository for estimations, merges them into the current tariff list and
 * emits the result to tariffsState. Every exit path ends by sending ProfileRequestState, and
 * failures first signal TariffRequestFailed or TariffsChanged. When the first estimation after
 * sorting carries reEstimateAfter, a background job calling scheduleReEstimate replaces any
 * earlier job kept in storage.
 */
package tariff.estimate

import app.common.loggingExceptionHandler
import app.di.LogHelper
import app.model3.EstimationSharedModel
import app.model3.ExceptionType
import app.model3.OrderInfoSharedModel
import app.model3.PositionSharedModel
import app.model3.ServiceException
import app.model3.TariffEstimateRequestSharedModel
import app.model3.TariffListSharedModel
import app.model3.TariffSharedModel
import app.taxi.TaxiRepository
import app.order.intent.EstimationReqSharedModel
import app.tariff.OrderEstimationUpdated
import app.tariff.ProfileRequestState
import app.tariff.TariffRequestFailed
import app.tariff.TariffsChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

internal suspend fun OrderSyncUseCase.reEstimateTariffCoroutine(
    withApplyAll: Boolean,
    checkAutoOrder: Boolean,
    otherOptions: Set<String>
) {
    val checkOrderStamp: TaxiRepository = tariffRepository
    val context = actions
    // If no order exists under "-1", only ProfileRequestState is sent and no request is made.
    val clearCache: OrderInfoSharedModel? = orderRepository.state.value.map["-1"]?.copy()
    if (clearCache == null) {
        context.sendTariffUpdate(ProfileRequestState())
        return
    }

    val addAddress = ArrayList<PositionSharedModel>()
    val addresses = clearCache.addresses
    // Addresses without a position are left out of the route. For example, three stops with an
    // unresolved middle one give a two-point route.
    for (i in 0 until addresses.size) {
        val position = addresses.getOrNull(i)?.address?.copy()?.position
        if (position != null) {
            addAddress.add(position)
        }
    }
    if (addAddress.isEmpty()) {
        LogHelper.log(2, "Route can't be empty when estimate", "KMM_DEBUG_TARIFF_USE_CASE")
        context.sendTariffUpdate(ProfileRequestState())
        return
    }

    // The first point is the origin and the remaining points form the via list.
    val optionsFromOrder = addAddress.first()
    val asKotlin = addAddress.drop(1)
    // This is null when the order has no options; otherwise only the selected options are passed
    // on.
    val asLoadAll = clearCache.options?.filter { it.isSelected }

    val estimations: MutableList<EstimationSharedModel?> = try {
        if (withApplyAll) {
            // In this path, empty via and tag lists are sent as null, while requestRouteCosts
            // below gets an empty via list and an empty tariff list.
            val requestModel = EstimationReqSharedModel(
                from = optionsFromOrder,
                via = asKotlin.takeIf { it.isNotEmpty() },
                selectedTags = asLoadAll?.map { it.id }?.takeIf { it.isNotEmpty() },
                commentId = clearCache.comment
            )
            // Only this branch forwards the second part of the response to the order, as
            // OrderEstimationUpdated for its id.
            if (checkAutoOrder) {
                val res = checkOrderStamp.requestEstimation(
                    requestModel = requestModel,
                    checkAutoOrder = true
                )
                context.sendOrderUpdate(OrderEstimationUpdated(clearCache.id, res.second))
                // sortBy with a nullable price puts entries with a null price first and sorts the
                // rest in ascending order.
                res.first.toMutableList().apply { sortBy { it?.price } }
            } else {
                val res = checkOrderStamp.requestEstimation(
                    requestModel = requestModel,
                    checkAutoOrder = false
                )
                res.first.toMutableList().apply { sortBy { it?.price } }
            }
        } else {
            val res = checkOrderStamp.requestRouteCosts(
                requestModel = TariffEstimateRequestSharedModel(
                    otherOptions = otherOptions.toList(),
                    commentId = clearCache.comment,
                    from = optionsFromOrder,
                    via = asKotlin,
                    selectedTariffs = asLoadAll ?: emptyList()
                )
            )
            res.toMutableList().apply { sortBy { it?.price } }
        }
    } catch (th: Exception) {
        // A service-unavailable error marks the service unavailable and returns at once, with no
        // retry delay and no TariffRequestFailed.
        if (th is ServiceException && th.type == ExceptionType.GLA_SERVICE_UNAVAILABLE) {
            LogHelper.log(2, "Service not available by exceptionType = " + th.type, "KMM_DEBUG_ORDER_USE_CASE")
            serviceAvailability.setAvailable(false)
            context.sendTariffUpdate(ProfileRequestState())
            return
        }
        // Any other failure waits the stored retry delay, then reports TariffRequestFailed, logs
        // the error and ends with ProfileRequestState.
        delay(checkOrderStamp.storage.retryDelay.get())
        context.sendTariffUpdate(TariffRequestFailed)
        LogHelper.logError(2, th.stackTraceToString(), "KMM_DEBUG_TARIFF_USE_CASE")
        context.sendTariffUpdate(ProfileRequestState())
        return
    }

    if (withApplyAll) {
        // The set of estimated ids must equal the set of known tariff ids. If known is {a,b} and
        // estimated is {a}, TariffsChanged is sent and nothing is merged.
        val tariffIds = checkOrderStamp.tariffs.value.items.map { it.id }.toSet()
        if (estimations.map { it?.id }.toSet() != tariffIds) {
            context.sendTariffUpdate(ProfileRequestState())
            context.sendTariffUpdate(TariffsChanged)
            return
        }
    }

    estimations.firstOrNull()?.reEstimateAfter?.let { reEstimateAfter ->
        LogHelper.log(2, "Start re estimate job", "KMM_DEBUG_TARIFF_USE_CASE")
        val currentSeconds = Clock.System.now().epochSeconds
        val currentMillis = Clock.System.now().toEpochMilliseconds()
        LogHelper.log(2, "current time = $currentSeconds seconds", "KMM_DEBUG_TARIFF_USE_CASE")
        // re-estimate 3 seconds before the estimation expires
        val estimationTime = ((currentSeconds + reEstimateAfter - 3) * 1000).toLong()
        LogHelper.log(
            2,
            "estimation time = $estimationTime currentTimeMilliseconds = $currentMillis",
            "KMM_DEBUG_TARIFF_USE_CASE"
        )
        // A reEstimateAfter of 3 or less gives a time that is not in the future, so no job is
        // scheduled and any existing job is left running.
        if (estimationTime - currentMillis > 0L) {
            checkOrderStamp.storage.reEstimateTime.set(estimationTime)
            val storage = checkOrderStamp.storage
            // The previous job is cancelled before launching a new one, so storage holds only the
            // newest schedule.
            storage.reEstimateJob.get()?.cancel()
            val job = coroutineScope.launch(
                Dispatchers.Default + loggingExceptionHandler("KMM_DEBUG_TARIFF_USE_CASE")
            ) {
                scheduleReEstimate(reEstimateAfter)
            }
            storage.reEstimateJob.set(job)
        }
    }

    val tariffs = checkOrderStamp.tariffs.value.items.toList()
    val updatedTariffs = ArrayList<TariffSharedModel>()
    // Tariff order is kept. A matching estimation is attached and removed from the list, so each
    // estimation goes to at most one tariff, and tariffs without a match stay unchanged.
    for (i in 0 until tariffs.size) {
        val tariff = tariffs.getOrNull(i) ?: continue
        val index = estimations.indexOfFirst { it?.id == tariff.id }
        if (index == -1) {
            updatedTariffs.add(tariff)
        } else {
            updatedTariffs.add(tariff.copy(estimation = estimations.removeAt(index)))
        }
    }
    // The merged list is emitted before the closing ProfileRequestState is sent.
    checkOrderStamp.storage.tariffsState.emit(TariffListSharedModel(updatedTariffs))
    context.sendTariffUpdate(ProfileRequestState())
}
