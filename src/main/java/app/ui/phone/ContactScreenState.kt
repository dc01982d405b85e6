package app.ui.phone

import app.state.BaseState
import content.effect.ChatState

/**
 * State of the phone/contact screen. All fields are val, so updates go through copy() rather than
 * mutation; the Java effect classes read them as fields.
 */
data class ContactScreenState(
    @JvmField val phoneMask: ChatState,
    @JvmField val phone: String,
    @JvmField val isShowContacts: Boolean,
    @JvmField val isOpenKeyboardOnStart: Boolean,
    @JvmField val isEnabled: Boolean
) : BaseState() {
    /** The contacts screen reads the flags under these names. */
    val openKeyboardOnStart: Boolean get() = isOpenKeyboardOnStart
    val isEditable: Boolean get() = isEnabled
    val canOrderForContact: Boolean get() = isShowContacts
    val country: ChatState get() = phoneMask
}
