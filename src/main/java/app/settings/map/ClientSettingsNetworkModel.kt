/*
 * Plugin-serialized client settings: three channel booleans, nullable lang, avatarLink and name, a
 * rides count and a nullable hasClassifieds.
 */
package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class ClientSettingsNetworkModel(
  val useSms: Boolean,
  val usePush: Boolean,
  val useVoice: Boolean,
  val lang: String?,
  val avatarLink: String?,
  val name: String?,
  val rides: Long,
  val hasClassifieds: Boolean?
) {
    companion object
}
