package profile

/** The profile's state: the user's name (empty until the profile has one) and whether the form's edits can be saved. */
data class ProfileState(val name: String = "", val canSave: Boolean = false)
