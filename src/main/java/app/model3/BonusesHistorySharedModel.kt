/*
 * Wraps the list of bonus history entries as one data value.
 */
package app.model3

data class BonusesHistorySharedModel(
  val data: List<BonusHistorySharedModel>
)
