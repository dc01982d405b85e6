package app.ui.phone

/** Whether the keyboard opens as the phone screen starts. */
data class SetAutoScrollAction(@JvmField val enabled: Boolean) : PhoneScreenAction()

/** Whether the phone can be edited. */
data class SetTypingAction(@JvmField val enabled: Boolean) : PhoneScreenAction()

/** Whether the contacts button shows. */
data class SetReadAction(@JvmField val enabled: Boolean) : PhoneScreenAction()
