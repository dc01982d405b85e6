package app.ui.phone

import app.state.BaseState
import content.effect.ChatState

/**
 * All fields are val, so updates go through copy() rather than mutation.
 */
data class State(
    val phoneMask: ChatState,
    val phone: String,
    val isShowContacts: Boolean,
    val isOpenKeyboardOnStart: Boolean,
    val isEnabled: Boolean
) : BaseState()
