package app.model3

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The app-wide streams screens hand their changes to, for the order flow to pick up. */
class Actions {
    /** Changes to the order being made: amounts, haggle prices. */
    @JvmField
    val orderChanges = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /** The stream the picked payment cards go to. */
    @JvmField
    val cardSelections = MutableStateFlow(MutableSharedFlow<Any>(extraBufferCapacity = 16))

    /** Allowance costs chosen for an order. */
    @JvmField
    val costChanges = MutableSharedFlow<Any>(extraBufferCapacity = 64)
}
