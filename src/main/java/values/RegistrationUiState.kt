package values

import state.BaseState

/**
 * The support chat's screen state: its messages, the text being typed (the reducer's header),
 * the title and subtitle shown above, and whether sending is allowed.
 */
data class RegistrationUiState(
    val items: List<Any?>?,
    val header: String,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
) : BaseState() {
    val messages: List<Any?>? get() = items
    val inputText: String get() = header
    val isSendEnabled: Boolean get() = enabled
}
