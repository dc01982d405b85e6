/*
 * Estimate request: tariff ids, optional preorder time, a pickup point that defaults to null,
 * submission, route and options.
 */
package app.model3

data class TariffEstimateRequestSharedModel(
	val tariffsIds: List<String?>,
	val preorderTime: String?,
	val pickupPointId: String? = null,
	val submission: PositionSharedModel,
	val route: List<PointSharedModel>,
	val options: List<OptionSharedModel>,
)
