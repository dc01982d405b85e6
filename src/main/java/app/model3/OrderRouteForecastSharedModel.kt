/*
 * Bundles a Car, its required track points and line mode with optional previous, flag, submission,
 * route and passed-address data.
 */
package app.model3

data class OrderRouteForecastSharedModel(
	val car: Car,
	val track: List<PointSharedModel>,
	val lineCommand: ShrinkingLineMode,
	val previous: List<PointSharedModel>?,
	val flag: PointSharedModel?,
	val submission: List<PointSharedModel>?,
	val route: List<PointSharedModel>?,
	val orderAddresses: List<PassedPoint>?,
)
