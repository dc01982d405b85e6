package app.phone4

import app.model3.GlobalAppSettingsSharedModel
import app.model3.PhoneMaskSharedModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The phone entry screen's state holder: [PhoneInputState] computed from the typed phone, the
 * request's progress and the settings' phone mask (its 'X' slots are the digits a full phone has,
 * as the app's other phone fields count them). A phone the server refused as invalid stays marked
 * so until it changes. Without a mask any typed digits count as a full phone. The settings are
 * read on each change, as they may come after the screen opens. One-off events for the screen go
 * out on [events].
 */
class PhoneInputStore(
    private val settings: () -> GlobalAppSettingsSharedModel?,
    private val canNavigateBack: Boolean,
) {
    private val mask: PhoneMaskSharedModel? get() = settings()?.selectedPhoneMask
    private val _state = MutableStateFlow(stateOf("", false, false))
    val state: StateFlow<PhoneInputState> = _state.asStateFlow()
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Keeps the typed digits, no more than the mask has slots. */
    fun onPhoneTyped(typed: String) {
        val slots = slotsOf(mask)
        val digits = typed.filter { it.isDigit() }.let { if (slots > 0) it.take(slots) else it }
        val current = _state.value
        _state.value = stateOf(digits, current.isLoading, current.isInvalidPhone && digits == current.phone)
    }

    fun setLoading(loading: Boolean) {
        _state.value = stateOf(_state.value.phone, loading, _state.value.isInvalidPhone)
    }

    /** The server refused the typed phone as invalid. */
    fun setInvalid() {
        _state.value = _state.value.copy(isInvalidPhone = true)
    }

    private fun slotsOf(mask: PhoneMaskSharedModel?) = mask?.mask?.count { it == 'X' } ?: 0

    private fun stateOf(phone: String, loading: Boolean, invalid: Boolean): PhoneInputState {
        val mask = mask
        val slots = slotsOf(mask)
        val complete = if (slots > 0) phone.length == slots else phone.isNotEmpty()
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
