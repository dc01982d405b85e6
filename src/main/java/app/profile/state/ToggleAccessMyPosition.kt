package app.profile.state

/** Flips the profile's MyPosition access flag. */
object ToggleAccessMyPosition : ProfileEvent()
