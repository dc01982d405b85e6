package app.settings.map

import kotlinx.serialization.Serializable

/**
 * Holds one required string per platform. Neither key may be missing or null.
 */
@Serializable
data class MinVersion(
  val android: String,
  val ios: String
) {
    companion object
}
