/*
 * Immutable value holding an id, a phone and a name, all non-null strings.
 */
package app.payment.model

data class FamilyMember(
    val id: String,
    val phone: String,
    val name: String
)
