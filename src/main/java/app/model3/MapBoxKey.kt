/*
 * Holds a single MapBox API key.
 */
package app.model3

data class MapBoxKey(
    @JvmField val apiKey: String
) {
    /**
     * Replaces the generated text, so output is labelled MapBox instead of MapBoxKey.
     */
    override fun toString(): String = "MapBox(apiKey=$apiKey)"
}
