package app.profile.state

/** Sets all four access flags of the profile at once. */
class ProfileAccess(val access: Access) : ProfileEvent() {
    data class Access(
        val phone: Boolean,
        val message: Boolean,
        val myPosition: Boolean,
        val notification: Boolean,
    )
}
