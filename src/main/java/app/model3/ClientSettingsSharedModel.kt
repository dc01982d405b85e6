/*
 * Client's notification channel switches, optional language, avatar and name, ride count and
 * classifieds flag.
 */
package app.model3

data class ClientSettingsSharedModel(
  val useSms: Boolean,
  val usePush: Boolean,
  val useVoice: Boolean,
  val lang: String?,
  val avatar: ImageSharedModel?,
  val name: String?,
  val rides: Long,
  val hasClassifieds: Boolean?
)
