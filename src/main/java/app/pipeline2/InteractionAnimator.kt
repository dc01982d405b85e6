package app.pipeline2

import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Animates a component's look (its press, hover or focus layer) to the newest active interaction; null: none is active. */
interface InteractionAnimator {
    suspend fun animateTo(interaction: Interaction?)
}

/** The coroutine ChatUserSyncCollector's mode 0 launches on every interaction event: animate to [interaction]. */
@Suppress("UNUSED_PARAMETER")
fun InteractionUpdateCoroutine(
    animator: InteractionAnimator,
    interaction: Interaction?,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { animator.animateTo(interaction) }
