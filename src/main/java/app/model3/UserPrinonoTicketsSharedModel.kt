/*
 * Wraps an untyped list of ticket data entries.
 */
package app.model3

data class UserPrinonoTicketsSharedModel(
    val data: List<Any>
)
