package exitscreen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's effect handler: the screen's effects ask it to leave, so each one is handed to its exit signal. */
class ExitEffectHandler(
    private val exitHandler: MutableSharedFlow<Any?>,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Unit {
    override fun invoke(effect: Any?, continuation: Any?) {
        exitHandler.tryEmit(effect)
    }
}
