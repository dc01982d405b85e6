package app.profile.model

/** The profile the photo screen shows; empty until it is loaded. */
data class ProfileData(@JvmField val profile: Any? = null, @JvmField val payments: List<Any?> = emptyList())

/** How far the screen's loads have come. */
sealed class ProfileLoadState

object ProfileLoading : ProfileLoadState()

object ProfileLoaded : ProfileLoadState()
