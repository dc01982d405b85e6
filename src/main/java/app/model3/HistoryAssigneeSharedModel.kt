/*
 * Assignee of a history entry: full name with optional middle name, plus vehicle.
 */
package app.model3

data class HistoryAssigneeSharedModel(
  val firstName: String,
  val middleName: String?,
  val lastName: String,
  val vehicle: HistoryAssigneeVehicleSharedModel,
)
