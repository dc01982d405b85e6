/*
 * A Route made of an untyped list of remaining points.
 */
package app.model3

data class Remain(
    val points: List<Any>
) : Route
