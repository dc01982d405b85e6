package app.phone4

import app.state.BaseState

data class PhoneInputState(
    val phone: String,
    val isReceiveCodeButtonActive: Boolean,
    val isLoading: Boolean,
    val isInvalidPhone: Boolean,
    val canNavigateBack: Boolean,
    val placeholder: String,
    val countryCode: String,
    val isDynamicPhoneEnter: Boolean,
) : BaseState() {
    // The keyboard is always shown and the cursor always starts at position 0.
    val isShowKeyboard: Boolean get() = true

    // Receive code is shown and acts only with a full phone, nothing loading and the phone not refused.
    val canReceiveCode: Boolean get() = isReceiveCodeButtonActive && !isLoading && !isInvalidPhone

    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + isReceiveCodeButtonActive.hashCode()
        result = 31 * result + isLoading.hashCode()
        // Fixed slot for the keyboard flag, which is always true and is not a constructor field.
        result = 31 * result + true.hashCode()
        result = 31 * result + isInvalidPhone.hashCode()
        result = 31 * result + canNavigateBack.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + isDynamicPhoneEnter.hashCode()
        // The last multiply mixes in the cursor position, which is always 0: 31 * result + 0.
        return 31 * result
    }

    override fun toString(): String {
        // isShowKeyboard and cursorPosition are printed as fixed values because neither is stored.
        return "PhoneInputState(phone=$phone, isReceiveCodeButtonActive=$isReceiveCodeButtonActive, isLoading=$isLoading, isShowKeyboard=true, isInvalidPhone=$isInvalidPhone, canNavigateBack=$canNavigateBack, placeholder=$placeholder, countryCode=$countryCode, isDynamicPhoneEnter=$isDynamicPhoneEnter, cursorPosition=0)"
    }
}
