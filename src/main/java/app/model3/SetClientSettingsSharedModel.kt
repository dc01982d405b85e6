/*
 * Holds three required flags for SMS, push and voice, plus an optional language and name.
 */
package app.model3

data class SetClientSettingsSharedModel(
    val useSms: Boolean,
    val usePush: Boolean,
    val useVoice: Boolean,

    val lang: String?,
    val name: String?,
)
