package app.mask

import app.core.BaseState

/**
 * A masked text field: the cursor in the shown text, its digits and other symbols apart, and its
 * display flags (FlowFactory case 3 builds it positionally as (0, "", "", "", false, false, true)).
 */
data class MaskedInputState(
    val cursor: Int = 0,
    val text: String = "",
    val digits: String = "",
    val symbols: String = "",
    val forceDigitsOnly: Boolean = false,
    val showFlag: Boolean = false,
    val lastChange: Boolean = true,
) : BaseState() {
    // The names the field's screen (app.ui4.ContactsUi) reads.
    val commentValue: String get() = text
    val cursorPosition: Int get() = cursor
    val isAddToOrderAvailable: Boolean get() = lastChange
    val showContactsButton: Boolean get() = showFlag

    /** The number the field was opened with (its digits as [TextReplaced] kept them), as the field's store writes numbers. */
    val savedPhone: String get() = "+$digits"
}
