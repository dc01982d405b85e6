/*
 * Immutable record of a family member's id, phone and name; equality compares all three.
 */
package app.model3

data class FamilyMember(
    val id: String,
    val phone: String,
    val name: String,
)
