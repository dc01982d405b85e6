package profile

/** The profile form's state as its save button reads it: whether the edits can be saved. */
data class ProfileState(val canSave: Boolean = false)
