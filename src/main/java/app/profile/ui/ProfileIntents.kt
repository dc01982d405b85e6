package app.profile.ui

/** The phone typed in the profile form. */
data class ProfilePhoneChanged(val phone: String)

/** Save the profile; [photo] is the picked picture's JPEG bytes (null: keep the avatar). */
class ProfileSaveClicked(val photo: ByteArray?)
