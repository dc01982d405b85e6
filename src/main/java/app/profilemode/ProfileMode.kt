package app.profilemode

/** What the profile confirmation sheet asks the user to confirm. */
sealed class ProfileMode

/** Leaving the account: the session is cleared and the app goes back to signing in (registration). */
object ProfileModeA : ProfileMode()

/** Resetting the account's data on this device: push off, favourites and memory cleared. */
object ProfileModeB : ProfileMode()
