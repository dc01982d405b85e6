package app.contact

import app.core.BaseState

data class ContactState(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val showErrors: Boolean = false,
    val isLoading: Boolean = false,
    val isSubmitEnabled: Boolean = false,
) : BaseState()
