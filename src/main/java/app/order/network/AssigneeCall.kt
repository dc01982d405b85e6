/*
 * Holds a call kind and phone list, encoded by AssigneeCallSerializer.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable(with = AssigneeCallSerializer::class)
data class AssigneeCall(
    val kind: String,
    val phones: List<String>
) {
}
