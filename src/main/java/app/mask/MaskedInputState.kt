package app.mask

import app.core.BaseState

/** A masked text field: the shown text, the cursor in it, its digits and other symbols apart, and its display flags. */
data class MaskedInputState(
    val text: String = "",
    val cursor: Int = 0,
    val digits: String = "",
    val symbols: String = "",
    val forceDigitsOnly: Boolean = false,
    val showFlag: Boolean = false,
    val lastChange: String? = null,
) : BaseState()
