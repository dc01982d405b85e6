/*
 * Suspends while runResponder runs with the parent node and scope given at construction, and
 * finishes when it returns.
 */
package app.relocation

import androidx.compose.runtime.o_2
import app.nodes.runResponder

internal class ResponderRunSuspend(
    private val requester: RelocationParentNode,
    private val scope: o_2,
) {
    suspend fun invokeSuspend() {
        runResponder(
            requester,
            scope
        )
    }
}
