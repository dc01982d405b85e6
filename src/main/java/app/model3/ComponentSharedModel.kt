/*
 * Immutable name-and-level pair with value-based equality from the data class.
 */
package app.model3

data class ComponentSharedModel(
    val name: String,
    val level: Int,
)
