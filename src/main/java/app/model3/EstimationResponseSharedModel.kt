package app.model3

import app.order.intent.TariffClass

/**
 * tariffClasses and path may be null independently of type.
 */
data class EstimationResponseSharedModel (
    val type: CalculationMode,
    val tariffClasses: ArrayList<TariffClass>?,
    val path: RouteSharedModel?
)
