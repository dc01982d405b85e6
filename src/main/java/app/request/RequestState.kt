package app.request

import app.core.BaseState

/** A request the user is sending: the loaded request text, whether it is being sent, and the last send error. */
data class RequestState(
    val request: String? = null,
    val isSending: Boolean = false,
    val error: Throwable? = null,
) : BaseState()
