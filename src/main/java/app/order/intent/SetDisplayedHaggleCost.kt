package app.order.intent

import app.model3.HaggleCostSharedModel

/**
 * orderCost - отображаемая стоимость
 */
internal data class SetDisplayedHaggleCost(
    val orderId: String,
    val orderCost: HaggleCostSharedModel?
) : HaggleAction()
