package autosendstate

import app.state.BaseState

/** The order cancel dialog's state: whether the cancellation is in progress. */
data class AutoSendState(val isLoading: Boolean) : BaseState()
