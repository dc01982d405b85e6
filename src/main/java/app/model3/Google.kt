/*
 * Immutable wrapper around a single API key string; equals and hashCode depend only on that key.
 */
package app.model3

data class Google(
    val apiKey: String
)
