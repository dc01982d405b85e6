package app.flow2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The order screen's view model as its failure handler sees it: a scope, a fallback mode and recovery. */
class OrderScreenViewModel(val scope: CoroutineScope) {
    /** True once an illegal state switched the screen to its fallback mode. */
    val fallbackMode = MutableStateFlow(false)

    /** Failures recovered from so far. */
    val recoveries = MutableStateFlow(0)

    /** Called for every failure of the screen's jobs: counts it so the screen can reload. */
    fun recover() {
        recoveries.value += 1
    }
}

/** Launched on an IllegalStateException: switches [viewModel] to its fallback mode; the continuation is unused. */
class ModeChange(
    private val viewModel: OrderScreenViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fallbackMode.value = true
    }
}
