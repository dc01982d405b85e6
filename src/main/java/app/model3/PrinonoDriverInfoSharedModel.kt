/*
 * Immutable driver record with a required id, while every name part and the phone may be null.
 */
package app.model3

data class PrinonoDriverInfoSharedModel(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phone: String?
)
