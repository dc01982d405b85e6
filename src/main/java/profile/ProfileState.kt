package profile

/** The profile button's state: the user's name (empty until the profile has one). */
data class ProfileState(val name: String = "")
