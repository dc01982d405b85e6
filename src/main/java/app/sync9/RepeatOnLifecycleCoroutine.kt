package app.sync9

import androidx.lifecycle.i
import kotlin.coroutines.Continuation
import ti0.a0_2
import androidx.lifecycle.LifecycleOwner

/**
 * Launched as a coroutine block; the continuation argument is the compiled form's and is not used.
 */
internal class RepeatOnLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val block: suspend a0_2.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (a0_2) -> Unit {
    override suspend fun invoke(scope: a0_2) = run(scope)

    suspend fun run(scope: a0_2) {
        // Each time i runs this lambda, a new ScopeLaunchCoroutine is built.
        owner.i { ScopeLaunchCoroutine(block, scope).run(this) }
    }
}
