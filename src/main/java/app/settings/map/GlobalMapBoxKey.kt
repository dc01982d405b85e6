/*
 * Serializable wrapper for one API key, printed with a MapBox label.
 */
package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class GlobalMapBoxKey(val apiKey:String) {
    override fun toString(): String = "MapBox(apiKey=$apiKey)"
}
