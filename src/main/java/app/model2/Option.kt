/*
 * Selectable option; only id is a JVM field, while name and isSelected stay properties.
 */
package app.model2

data class Option(
    @JvmField val id: String,
    val name: String,
    val isSelected: Boolean
)
