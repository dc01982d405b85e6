/*
 * Holds an API key; its text form prints the key unchanged.
 */
package app.model3

data class GoogleApiKey(
    @JvmField val apiKey: String
) {
    override fun toString(): String = "Google(apiKey=$apiKey)"
}
