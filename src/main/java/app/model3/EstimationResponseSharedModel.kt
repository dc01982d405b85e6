/*
 * Estimation result for a calculation mode; tariffs reads tariffClasses under another name.
 */
package app.model3

data class EstimationResponseSharedModel (
    val type: CalculationMode,
    val tariffClasses: List<TariffSharedModel>?,
    val path: RouteSharedModel?
) {
    val tariffs: List<TariffSharedModel>? get() = tariffClasses
}
