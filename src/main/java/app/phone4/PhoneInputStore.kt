package app.phone4

import app.model3.GlobalAppSettingsSharedModel
import app.model3.PhoneMaskSharedModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The phone entry screen's state holder: [PhoneInputState] computed from the typed phone, the
 * request's progress and the settings' phone mask (its '#' slots are the digits a full phone has;
 * a full phone that does not match the mask's regexp is invalid). Without a mask any typed digits
 * count as a full phone. The settings are read on each change, as they may come after the screen
 * opens. One-off events for the screen go out on [events].
 */
class PhoneInputStore(
    private val settings: () -> GlobalAppSettingsSharedModel?,
    private val canNavigateBack: Boolean,
) {
    private val mask: PhoneMaskSharedModel? get() = settings()?.selectedPhoneMask
    private val _state = MutableStateFlow(stateOf("", false))
    val state: StateFlow<PhoneInputState> = _state.asStateFlow()
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Keeps the typed digits, no more than the mask has slots. */
    fun onPhoneTyped(typed: String) {
        val slots = slotsOf(mask)
        val digits = typed.filter { it.isDigit() }.let { if (slots > 0) it.take(slots) else it }
        _state.value = stateOf(digits, _state.value.isLoading)
    }

    fun setLoading(loading: Boolean) {
        _state.value = stateOf(_state.value.phone, loading)
    }

    private fun slotsOf(mask: PhoneMaskSharedModel?) = mask?.mask?.count { it == '#' } ?: 0

    private fun stateOf(phone: String, loading: Boolean): PhoneInputState {
        val mask = mask
        val slots = slotsOf(mask)
        val complete = if (slots > 0) phone.length == slots else phone.isNotEmpty()
        val regexp = mask?.regexp?.takeIf { it.isNotEmpty() }
        val invalid = complete && regexp != null && !Regex(regexp).matches((mask?.countryCode ?: "") + phone)
        return PhoneInputState(
            phone = phone,
            isReceiveCodeButtonActive = complete,
            isLoading = loading,
            isInvalidPhone = invalid,
            canNavigateBack = canNavigateBack,
            placeholder = mask?.mask?.removePrefix(mask.countryCode)?.trim() ?: "",
            countryCode = mask?.countryCode ?: "",
            isDynamicPhoneEnter = settings()?.isDynamicPhoneEnter ?: false,
        )
    }
}
