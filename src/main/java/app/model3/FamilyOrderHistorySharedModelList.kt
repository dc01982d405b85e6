/*
 * Wraps a list of family order history entries, and any entry in it may be null.
 */
package app.model3

data class FamilyOrderHistorySharedModelList(
    val data: List<FamilyOrderHistorySharedModel?>
)
