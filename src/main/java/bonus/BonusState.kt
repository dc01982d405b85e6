package bonus

import zc.BaseState

/**
 * Data class; cursorPosition and hasCountryCode have defaults, so every other field must be passed.
 */
data class BonusState(
    val bonusAmount: String,
    val phone: String,
    val bonuses: String,
    val isShareButtonEnabled: Boolean,
    val isLoading: Boolean,
    val placeholder: String,
    val countryCode: String,
    val isPhoneValid: Boolean,
    val isDynamicPhoneEnter: Boolean,
    val cursorPosition: Int = 0,
    val isBonusFieldFocused: Boolean,
    val hasCountryCode: Boolean = false,
) : BaseState()
