package app.profile

import app.state.BaseState

/**
 * The profile editing screen: the user's name and phone, the avatar's address (null: none), whether
 * the data may be edited, whether the phone is verified and whether the profile is loading.
 * [inputValue] is what the phone field shows.
 */
data class ProfileState(
    val name: String,
    val phone: String,
    val avatar: String?,
    val isEditable: Boolean,
    val isVerified: Boolean,
    val isLoading: Boolean,
) : BaseState() {
    val inputValue: String get() = phone
}
