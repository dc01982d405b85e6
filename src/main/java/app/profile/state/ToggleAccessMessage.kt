package app.profile.state

/** Flips the profile's Message access flag. */
object ToggleAccessMessage : ProfileEvent()
