/*
 * Wraps a list of phone mask entries.
 */
package app.model3

data class PhoneMaskSharedModelList(
    val data: List<PhoneMaskSharedModel>
)
