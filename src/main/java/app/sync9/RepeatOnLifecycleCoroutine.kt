package app.sync9

import androidx.lifecycle.i
import androidx.lifecycle.y
import ti0.a0_2

internal class RepeatOnLifecycleCoroutine(
    private val owner: y,
    private val block: suspend a0_2.() -> Unit
) {
    suspend fun run(scope: a0_2) {
        // Each time i runs this lambda, a new ScopeLaunchCoroutine is built.
        owner.i { ScopeLaunchCoroutine(block, scope).run(this) }
    }
}
