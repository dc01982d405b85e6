package app.sync9

import ti0.a0_2
import ti0.j

internal class ScopeLaunchCoroutine(
    private val block: suspend a0_2.() -> Unit,
    private val scope: a0_2
) {
    /**
     * If block throws, j is never called on the outer scope.
     */
    suspend fun run(value: a0_2) {
        block(value)
        // the outer scope is cancelled once the block has finished
        scope.j(null)
    }
}
