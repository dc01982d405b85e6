package state

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableSharedFlow
import orderComment.OrderCommentParams

/**
 * The order comment screen's router: the arguments it was opened with, the backstack it was pushed
 * on (ROUTER of their services) and the save requests its content sends ([flow]).
 */
class SavedStateHandle(@JvmField val params: OrderCommentParams) {
    @JvmField
    val navigator: Backstack = params.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    @JvmField
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** The screen's content asks to save the comment. */
    fun save() {
        flow.tryEmit(Unit)
    }
}
