package app.ui.phone

import content.effect.ChatState

// The mask is accepted but not stored.
class PhoneInput(
    val phone: String,
    phoneMask: ChatState
) : PhoneScreenEvent()
