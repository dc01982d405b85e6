/*
 * Holds the order-history screen's flags, filter, order, selection and items. SetHistoryFilter
 * carries a new filter.
 */
package app.history.state

import app.state.Action
import app.state.BaseState

/** The order-history screen's state. */
data class HistoryState(
    @JvmField val loading: Boolean,
    @JvmField val refreshing: Boolean,
    @JvmField val error: Boolean,
    @JvmField val filter: Any?,
    @JvmField val order: Any?,
    @JvmField val selected: Any?,
    @JvmField val items: List<Any?>,
) : BaseState()

/**
 * The filter is nullable, like the state's filter.
 */
data class SetHistoryFilter(@JvmField val filter: Any?) : Action()
