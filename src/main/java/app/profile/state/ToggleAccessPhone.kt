package app.profile.state

/** Flips the profile's Phone access flag. */
object ToggleAccessPhone : ProfileEvent()
