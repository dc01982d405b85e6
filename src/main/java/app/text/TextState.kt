package app.text

import app.state.BaseState

/** A text shown either as a plain string or as a string resource. */
data class TextState(
    val text: String? = null,
    val resource: Int? = null,
) : BaseState()
