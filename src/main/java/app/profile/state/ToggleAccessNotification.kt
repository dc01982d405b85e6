package app.profile.state

/** Flips the profile's Notification access flag. */
object ToggleAccessNotification : ProfileEvent()
