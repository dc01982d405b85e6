package app.selectdate.state

import app.state.BaseState

/** The saved cards list's state: the payment methods offered and whether they are still loading. */
data class SelectDateViewModelHolder(
    val items: List<Any?>,
    val isLoading: Boolean,
) : BaseState()
