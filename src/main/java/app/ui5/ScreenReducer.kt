package app.ui5

import app.platform.PlatformInsets
import app.reducer.Action
import app.reducer.BaseState

/** A screen's reducer: mergeFilter returns the state that an action turns the given state into. */
abstract class AddressListView {
    /** No reducer takes insets; the call does nothing unless a subclass gives it a body. */
    open fun apply(insets: PlatformInsets, horizontal: Float, vertical: Float) {}

    abstract fun mergeFilter(state: BaseState, action: Action): BaseState

    fun reduce(state: BaseState, action: Action): BaseState = mergeFilter(state, action)
}
