package app.order.update

import app.model3.HaggleCostSharedModel
import app.model3.TariffSharedModel
import app.order.network.OrderSharedModel

/**
 * The draft changes that follow a tariff choice (R8 lambda group; callers pass the index):
 * 5 puts the chosen [tariff] on the draft with the tariff's recommended haggle price as the
 * draft's price (none when the tariff offers none).
 */
class TariffUpdate(
    val oldState: OrderSharedModel?,
    val haggleCost: HaggleCostSharedModel?,
    val variants: ArrayList<*>?,
    val bonuses: String?,
    val tariff: TariffSharedModel,
    val variant: Int,
) : (OrderSharedModel) -> OrderSharedModel {
    override fun invoke(draft: OrderSharedModel): OrderSharedModel = when (variant) {
        5 -> draft.copy(tariffClass = tariff.id, cost = haggleCost)
        else -> throw IllegalArgumentException("TariffUpdate variant $variant")
    }
}
