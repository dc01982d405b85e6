package app.field

import app.core.BaseState

data class FieldState(
    val value: String = "",
    val focus: Boolean = false,
    val error: String? = null,
) : BaseState()
