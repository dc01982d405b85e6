// Stands in for kotlinx.coroutines' coroutineScope under the name the surface acquirer calls (app.scope.ChannelFactory).
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ChannelFactory {
    suspend fun <R> runScoped(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}
