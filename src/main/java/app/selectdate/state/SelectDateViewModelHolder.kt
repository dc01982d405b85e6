package app.selectdate.state

import app.state.BaseState

/** The date picker's state: the dates offered and whether they are still loading. */
data class SelectDateViewModelHolder(
    val items: List<Any?>,
    val isLoading: Boolean,
) : BaseState()
