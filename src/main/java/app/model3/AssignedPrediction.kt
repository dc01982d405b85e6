/*
 * PredictionModel with optional previous points and flag; submission entries may be null.
 */
package app.model3

data class AssignedPrediction(
  val previous: List<PointSharedModel>?,
  val previousFlag: PointSharedModel?,
  val submission: List<PointSharedModel?>,
) : PredictionModel
