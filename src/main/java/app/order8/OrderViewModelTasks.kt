package app.order8

import app.model2.ServiceType
import app.model3.IntercityState
import app.model3.TariffSharedModelList
import app.model3.TripType
import app.ui5.ServiceUnavailableScreens
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines the selected type index, the selected tariff index and the shared tariffs, in the order
 * OrderViewModel passes them. 0: the selected tariff (null while none is there); 1: the same,
 * with the tariffs first; 2: the cards of the selected type, every tariff of that group.
 */
class TariffSelectionTransform(
    private val viewModel: OrderViewModel,
    private val unused: Any?,
    private val kind: Int,
) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? {
        val tariffs = (if (kind == 1) values[0] else values[2]) as TariffSharedModelList? ?: return null
        val typeIndex = (if (kind == 1) values[1] else values[0]) as Int
        val tariffIndex = (if (kind == 1) values[2] else values[1]) as Int
        if (kind != 2) {
            return OrderViewModel.findTariff(tariffs, typeIndex, tariffIndex)
        }
        val group = tariffs.data.map { it.tariffCategorySharedModel }.distinct().getOrNull(typeIndex)
            ?: return emptyList<Any?>()
        return tariffs.data.filter { it.tariffCategorySharedModel == group }.map(OrderViewModel::mapTariff)
    }
}

/**
 * Stores each new tariff list in the view model (the snapshot getTariffs reads and the tariff
 * types, in order of first appearance) and hands the mapped list on. The first list that brings
 * types also makes the initial type selection.
 */
class TariffsUpdateAction(private val viewModel: OrderViewModel, private val unused: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val tariffs = (value as TariffSharedModelList?)?.data.orEmpty().map(OrderViewModel::mapTariff).toImmutableList()
        viewModel.tariffsSnapshot.set(tariffs)
        viewModel.tariffTypesState.value = tariffs.map { it.category }.distinct().toImmutableList()
        if (viewModel.isInitialSelection) {
            viewModel.selectTariffType(viewModel.selectedTypeIndex.value)
        }
        return tariffs
    }
}

/** Keeps the view model's tariffs current for as long as it lives. */
class InitialLoadJob(private val viewModel: OrderViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tariffsFlow.collect { }
    }
}

/** Loads the client's settings once the view model starts. */
class SettingsLoadJob(private val viewModel: OrderViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadClientSettings(false)
    }
}

/** Makes [orderId] the order the screen shows. */
class OrderSwitchTask(
    private val viewModel: OrderViewModel,
    private val orderId: String,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderIdState.value = orderId
    }
}

/** Emits one Unit when the flow it starts is collected, so its first action runs at once. */
class StartEmission(private val kind: Int, private val unused: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
    }
}

/**
 * The main screen's service tabs for a tariff list: the tariffs' categories in order of first
 * appearance, then the trip type the settings' hasIntercity names (V1 the carpool tickets, V2
 * intercity); none while the service is unavailable. What the first commit's TariffEmitter (kind 0)
 * and MappingCollector (kind 0) do, which wait on the tariff actions' model and the scooter models;
 * the scooters' tab they add when the build's config enables scooters is left out with them.
 */
fun OrderViewModel.serviceTabs(tariffs: TariffSharedModelList): ImmutableList<ServiceType> {
    val intercity = tariffUseCase.settingsRepository.settingsFlow.value?.hasIntercity?.key
        ?.let(ServiceUnavailableScreens::findByName)
        .let {
            when (it) {
                IntercityState.V1 -> TripType.PRINONO
                IntercityState.V2 -> TripType.INTERCITY
                else -> null
            }
        }
    val categories = if (tariffUseCase.appStateRepository.isServiceAvailable.value) {
        tariffs.data.map { it.tariffCategorySharedModel }.distinct() + listOfNotNull(intercity)
    } else {
        emptyList()
    }
    return categories.map {
        when (it) {
            TripType.TAXI -> ServiceType.TAXI
            TripType.DELIVERY -> ServiceType.DELIVERY
            TripType.INTERCITY -> ServiceType.INTERCITY
            TripType.PRINONO -> ServiceType.PRINONO
        }
    }.distinct().toImmutableList()
}
