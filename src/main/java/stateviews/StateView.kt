package stateviews

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a repository's state that the UI observes. */
class StateView<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
