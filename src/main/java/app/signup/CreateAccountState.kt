package app.signup

import app.state.BaseState

/** The create-account dialog's state: the phone number no account is registered for yet. */
data class CreateAccountState(val phone: String) : BaseState()

/** The create-account dialog's answers. */
sealed interface CreateAccountIntent {
    data object Confirm : CreateAccountIntent
    data object Dismiss : CreateAccountIntent
}
