package dialogtype

/** Which confirmation the profile screen's dialog asks for. */
sealed interface DialogType

/** Deleting the account. */
object DeleteAccount : DialogType

/** Signing out. */
object Exit : DialogType
