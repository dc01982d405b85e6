package phonedomain

import app.events3.AddressStore
import app.events3.ViewModelScope

/**
 * The phone entry screen's interactor: formats what is typed, and tells its host about the action
 * button and whether the number is valid.
 */
class PhoneInteractor(
    @JvmField val onAction: ((String) -> Unit)?,
    @JvmField val onValidChanged: ((Boolean) -> Unit)?,
) : ViewModelScope(), AddressStore {
    /** The number as last applied, digits only behind a leading "+". */
    @JvmField
    var input: String = ""

    /** Keeps the digits of [text] behind a "+" and returns it as the current input. */
    fun applyInput(text: String): String {
        val digits = text.filter { it.isDigit() }
        input = "+$digits"
        return input
    }
}
