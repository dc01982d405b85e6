/*
 * Transforms each upstream value before forwarding it to a downstream collector, with kind
 * choosing the transformation and the type the value is cast to. Kinds 0, 3 and the default find
 * the tariff whose id equals the store's selectedTariffId and read from its price estimate; kinds
 * 1 and 2 use the value directly. Conversions to order details go through the store's
 * toOrderDetails extension, and a value of the wrong type throws ClassCastException.
 */
package app.offer2

import app.contracts.AutoApplyDriver
import app.offer2.OrderPresenter.Companion.toOrderDetails
import collectionutils.asPersistentList
import kotlinx.coroutines.flow.FlowCollector
import app.model3.HaggleCostSharedModel
import app.model3.NearestHaggleCostListSharedModel
import app.model3.TariffSharedModelList

class OfferStateMapper(
  val downstream: FlowCollector<Any?>,
  val store: OrderPresenter,
  val kind: Int,
) : FlowCollector<Any?> {
  public override suspend fun emit(`value`: Any?) {
    when(kind) {
        0 -> {
            val s = value as TariffSharedModelList
            val sharedTariff = s.data.find { it.id == store.selectedTariffId }
            // A missing tariff, estimate, price or variant list emits null rather than an empty
            // list.
            val data = sharedTariff?.estimate?.price?.haggleVariants?.map { store.run {
                toOrderDetails(it as HaggleCostSharedModel)
            }}?.asPersistentList()
            downstream.emit(data)
        }
        1 -> {
            // Only the entry keyed "-1" is forwarded, so a map without that key emits null.
            downstream.emit((value as NearestHaggleCostListSharedModel).map.get("-1"))
        }
        2 -> {
            downstream.emit(store.run {
                toOrderDetails(value as HaggleCostSharedModel)
            })
        }
        3 -> {
            val s = value as TariffSharedModelList
            val sharedTariff = s.data.find { it.id == store.selectedTariffId }
            val autoApply = sharedTariff?.estimate?.price?.autoApplyDriverWithSameCost
            var data: AutoApplyDriver? = null
            if(autoApply != null) {
                // Maps by position in the source enum, so ordinals 0 to 3 become ENABLED,
                // DISABLED, FORCED_ENABLED and FORCED_DISABLED and any other ordinal throws; a
                // missing value emits null.
                data = when (autoApply.ordinal) {
                    0 -> AutoApplyDriver.ENABLED
                    1 -> AutoApplyDriver.DISABLED
                    2 -> AutoApplyDriver.FORCED_ENABLED
                    3 -> AutoApplyDriver.FORCED_DISABLED
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            downstream.emit(data)
        }
        else -> {
            val sharedModelList = value as TariffSharedModelList
            val data = sharedModelList.data.find { tariffSharedModel ->
                tariffSharedModel.id == store.selectedTariffId
            }?.estimate?.price?.recommendedHaggleAmount?.let {
                store.run {
                    toOrderDetails(it)
                }
            }
            // Unlike the other kinds, nothing is emitted when no recommended amount is found.
            if(data != null) downstream.emit(data)
        }
    }
  }
}
