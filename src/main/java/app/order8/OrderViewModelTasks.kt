package app.order8

import app.model2.ServiceType
import app.model3.TariffCategoriesSharedModel
import app.model3.TariffSharedModelList
import app.model3.TripType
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
 * The main screen's service tabs for the tariffs' categories, in their order, and the scooters' tab
 * last when the build's config enables scooters. What MappingCollector (kind 0)
 * does, which waits on the scooter and route models.
 */
fun OrderViewModel.serviceTabs(categories: TariffCategoriesSharedModel): ImmutableList<ServiceType> =
    (categories.data as List<*>).map {
        when (it as TripType) {
            TripType.TAXI -> ServiceType.TAXI
            TripType.DELIVERY -> ServiceType.DELIVERY
            TripType.INTERCITY -> ServiceType.INTERCITY
            TripType.PRINONO -> ServiceType.PRINONO
        }
    }.distinct().plus(listOfNotNull(ServiceType.SCOOTERS.takeIf { configs.scootersEnabled })).toImmutableList()
