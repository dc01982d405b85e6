/*
 * A PhotoModule identified only by its string id, compared by value.
 */
package app.photo2

data class Intercity(val id: String) : PhotoModule
