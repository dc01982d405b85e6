/*
 * Holds a name string and an integer level, serialized through ComponentSerializer.
 */
package app.address14

import kotlinx.serialization.Serializable

@Serializable(with = ComponentSerializer::class)
data class Component(
    val name: String,
    val level: Int
)
